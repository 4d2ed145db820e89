/*
 * A no-argument callback that writes a fixed sort choice into a shared Compose state when invoked.
 * The option chosen at construction decides whether the state becomes SortOption.NAME or
 * SortOption.INSTALL_TIME.
 */
package com.calteto.overwall.features.main.ui.screens.settings.perapp;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortOptionSetter implements Function0 {
    // 0 selects sorting by name, anything else by install time
    public final int option;
    /**
     * Shared with the caller. Writing to it notifies any composable that reads the value, which
     * then recomposes with the new sort order.
     */
    public final MutableState sortState;

    public SortOptionSetter(MutableState mutableState, int i) {
        this.option = i;
        this.sortState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.option;
        MutableState mutableState = this.sortState;
        switch (i) {
            case 0:
                mutableState.setValue(SortOption.NAME);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(SortOption.INSTALL_TIME);
                return Unit.INSTANCE;
        }
    }
}
