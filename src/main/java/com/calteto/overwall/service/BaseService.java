/*
 * Android Service base class that is also a CoroutineScope, backed by a scope on
 * Dispatchers.Default, so subclasses can launch coroutines directly. onDestroy calls
 * cancelAndJoinBlocking on that scope after the framework teardown.
 */
package com.calteto.overwall.service;

import android.app.Service;

import com.calteto.overwall.service.util.CoroutineKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class BaseService extends Service implements CoroutineScope {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineKt.cancelAndJoinBlocking(this);
    }
}
