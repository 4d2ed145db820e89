/*
 * Supplies a DisposableEffectResult whose dispose is empty, so removing or restarting an effect
 * that returns it undoes nothing.
 */
package com.calteto.overwall.core.application;

import androidx.compose.runtime.DisposableEffectResult;

public final class MainActivityKt$SystemBarsAppearance$lambda$0$0$$inlined$onDispose$1 implements DisposableEffectResult {
    
    public MainActivityKt$SystemBarsAppearance$lambda$0$0$$inlined$onDispose$1() {
        super();
    }
    
    @java.lang.Override()
    public void dispose() {
    }
}
