/*
 * Holds the welcome pager's state in a MutableStateFlow and exposes it read-only as uiState for
 * the UI to collect. Creating the view model starts background work at once. The location fetch
 * always runs, while the account generation runs only when the stored beta config is blank.
 * nextPage and previousPage change the page through compareAndSet loops, so concurrent updates are
 * not lost.
 */
package com.calteto.overwall.features.main.ui.screens.welcome;

import android.app.Application;

import com.calteto.overwall.features.main.ui.screens.BaseViewModel;
import com.calteto.overwall.service.store.ServiceStore;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WelcomeViewModel extends BaseViewModel {
    public static final int $stable = BaseViewModel.$stable;
    public final MutableStateFlow pageState = StateFlowKt.MutableStateFlow(new WelcomeUiState(0));
    public final StateFlow uiState = FlowKt.asStateFlow(this.pageState);

    public WelcomeViewModel(Application application) {
        super(application);
        // Runs from the constructor, so the background work starts when the view model is created,
        // before any UI collects uiState.
        generateMasqueInBackground(application);
    }

    public final void generateMasqueInBackground(Application application) {
        fetchUserLocationInBackground(application);
        // isBlank is true for an empty or whitespace-only config, so an existing config skips
        // account generation.
        if (StringsKt.isBlank(new ServiceStore(application).getGoflyBetaConfig())) {
            generateMasqueAccountInBackground(application);
        }
    }

    public final StateFlow<WelcomeUiState> getUiState() {
        return this.uiState;
    }

    /**
     * There is no upper bound here; callers must stop before the last page.
     */
    public final void nextPage() {
        MutableStateFlow mutableStateFlow = this.pageState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            WelcomeUiState state = (WelcomeUiState) value;
            // If another update changed the value between read and write, compareAndSet fails and
            // the loop re-reads and retries.
            if (mutableStateFlow.compareAndSet(value, state.copy(state.getCurrentPage() + 1))) {
                return;
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public final void previousPage() {
        MutableStateFlow mutableStateFlow = this.pageState;
        // The lower-bound check runs only once, before the retry loop.
        if (((WelcomeUiState) mutableStateFlow.getValue()).getCurrentPage() > 0) {
            while (true) {
                Object value = mutableStateFlow.getValue();
                WelcomeUiState state = (WelcomeUiState) value;
                if (mutableStateFlow.compareAndSet(value, state.copy(state.getCurrentPage() - 1))) {
                    return;
                }
            }
        }
    }
}
