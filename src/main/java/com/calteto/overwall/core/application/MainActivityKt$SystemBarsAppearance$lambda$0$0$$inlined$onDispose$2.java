/*
 * A DisposableEffectResult with an empty dispose: when an effect that returns it leaves
 * composition or restarts, nothing is released.
 */
package com.calteto.overwall.core.application;

import androidx.compose.runtime.DisposableEffectResult;

public final class MainActivityKt$SystemBarsAppearance$lambda$0$0$$inlined$onDispose$2 implements DisposableEffectResult {
    
    public MainActivityKt$SystemBarsAppearance$lambda$0$0$$inlined$onDispose$2() {
        super();
    }
    
    @java.lang.Override()
    public void dispose() {
    }
}
