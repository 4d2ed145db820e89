/*
 * Bound service that exposes IRemoteService through one binder. onCreate builds a GoflyManager and
 * its binder wrapper, and gofly() returns that wrapper. onDestroy runs the base teardown and then
 * cancelAndJoinBlocking on the manager.
 */
package com.calteto.overwall.service;

import android.content.Intent;
import android.os.IBinder;

import com.calteto.overwall.service.remote.IGoflyManager;
import com.calteto.overwall.service.remote.IGoflyManagerKt;
import com.calteto.overwall.service.remote.IRemoteService;
import com.calteto.overwall.service.remote.IRemoteServiceKt;
import com.calteto.overwall.service.util.CoroutineKt;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteService extends BaseService implements IRemoteService {
    /**
     * Wrapped when the field is initialized, before onCreate, so onBind returns this same binder
     * every time.
     */
    public final IBinder binder = IRemoteServiceKt.wrap(this);
    public GoflyManager goflyManager;
    public IGoflyManager goflyManagerBinder;

    @Override
    public IGoflyManager gofly() {
        IGoflyManager iGoflyManager = this.goflyManagerBinder;
        // checkNotNull throws a NullPointerException if gofly() is called before onCreate has set
        // the wrapper.
        Intrinsics.checkNotNull(iGoflyManager);
        return iGoflyManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GoflyManager goflyManager = new GoflyManager(this);
        this.goflyManager = goflyManager;
        this.goflyManagerBinder = (IGoflyManager) IGoflyManagerKt.wrap(goflyManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GoflyManager goflyManager = this.goflyManager;
        // The null check covers a destroy that arrives without a completed onCreate.
        if (goflyManager != null) {
            CoroutineKt.cancelAndJoinBlocking(goflyManager);
        }
    }
}
