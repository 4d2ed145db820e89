/*
 * Gives one shared coroutine scope whose context is taken from a scope built on the IO dispatcher,
 * so coroutines started through INSTANCE run on background IO threads.
 */
package com.github.kr328.kaidl;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

final class KaidlScope implements CoroutineScope {
    public static final KaidlScope INSTANCE;
    public final CoroutineScope b;
    
    public KaidlScope() {
        super();
        this.b = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }
    
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.b.getCoroutineContext();
    }
    
    static {
        KaidlScope kaidlScope = new KaidlScope();
        INSTANCE = kaidlScope;
    }
}
