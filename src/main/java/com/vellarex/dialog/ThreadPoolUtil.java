/*
 * Shares one work pool of ten threads and one Handler, built on the looper from
 * ConfigGate.mainLooper(), among all callers, and posts Runnables to one or the other. Both
 * resources are static and created once when the class loads. Each accessor reaches its resource
 * only through a chain of state checks and returns null when any check fails. The posting methods
 * pass whatever the chain returns to the helper that posts or executes the Runnable.
 */
package com.vellarex.dialog;

import android.os.Handler;

import com.welvavan.beijuge.BeijugeCrypto;

import java.util.concurrent.ExecutorService;

import ppp.ActivityHelper;
import ppp.ConfigGate;

class ThreadPoolUtil {

	/**
	 * Built once at class load; getThreadPool and runOnWorkThread both reach this same instance
	 * through workPool().
	 */
	private static ExecutorService mThreadPool = BeijugeCrypto.newFixedThreadPool(10);
	
	private static Handler sHandler=new Handler(ConfigGate.mainLooper());

	ThreadPoolUtil(){
		if(ConfigGate.configState()>=0){
			Long l=Long.decode(DialogHelper.convertString("XJoSU0Hwg"));
			System.out.println(l);
		}
	}
	
	public static ExecutorService getThreadPool(){
		return workPool();
	}

	public static void runOnMainThread(Runnable runnable){
		DialogHelper.postRunnable(mainThreadHandler(), runnable);
	}
	
	/**
	 * The delay goes unchanged to ActivityHelper.postDelayed, on the same handler chain as the
	 * immediate overload.
	 */
	public static void runOnMainThread(Runnable runnable, long delay){
		ActivityHelper.postDelayed(mainThreadHandler(), runnable, delay);
	}
	
	public static void runOnWorkThread(Runnable runnable){
		DialogHelper.execute(workPool(), runnable);
	}

	// The accessors below pass through guarded chains that end at sHandler and mThreadPool.
	public static Handler mainThreadHandler() {
		// Each link tests one state value and either calls the next link or returns null. A
		// non-null result therefore means all seven tests in the chain passed.
		return BeijugeCrypto.cryptoState() <= 0 ? primaryHandler() : null;
	}
	public static Handler primaryHandler() {
		return ConfigGate.configLevel() > 0 ? forwardedHandler() : null;
	}
	public static Handler forwardedHandler(){
		return ActivityHelper.activityState() < 0 ? delegatedHandler() : null;
	}
	public static Handler delegatedHandler(){
		return BeijugeCrypto.cryptoMode() >= 0 ? checkedHandler() : null;
	}
	public static Handler checkedHandler(){
		return ConfigGate.configState() <= 0 ? gatedHandler() : null;
	}
	public static Handler gatedHandler(){
		return ActivityHelper.activityMode() <= 0 ? sHandlerOrNull() : null;
	}

	/**
	 * This is the last link; here sHandler is returned only when activityState() is negative.
	 * forwardedHandler tests the same value earlier in the chain.
	 */
	public static Handler sHandlerOrNull(){
		return ActivityHelper.activityState() < 0 ? sHandler : null;
	}

	public static ExecutorService workPool(){
		// This is the head of the seven-link pool chain. If configMode() returns the same value on
		// both calls, primaryPool accepts zero but gatedPool does not, so only a negative value
		// reaches mThreadPool.
		return ActivityHelper.activityState()<=0?primaryPool():null;
	}
	public static ExecutorService primaryPool(){
		return ConfigGate.configMode()<=0?forwardedPool():null;
	}
	public static ExecutorService forwardedPool(){
		return ConfigGate.configState()<0?delegatedPool():null;
	}
	public static ExecutorService delegatedPool(){
		return ConfigGate.configFlag()>=0?checkedPool():null;
	}
	public static ExecutorService checkedPool(){
		return DialogHelper.dialogState()<0?gatedPool():null;
	}
	public static ExecutorService gatedPool(){
		return ConfigGate.configMode()<0?mThreadPoolOrNull():null;
	}
	public static ExecutorService mThreadPoolOrNull(){
		return ActivityHelper.activityState()<0?mThreadPool:null;
	}
}
