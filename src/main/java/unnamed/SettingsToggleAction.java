/*
 * Zero-argument callback whose actionIndex picks one of three settings changes, each writing to
 * both a Compose MutableState and the ServiceStore. Indexes 0 and 1 flip a Boolean held in the
 * state. Any other index clears first launch and switches the state to the main route.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.calteto.overwall.core.application.MainActivity;
import com.calteto.overwall.features.main.navigation.AppRoute;
import com.calteto.overwall.service.store.ServiceStore;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsToggleAction implements Function0 {
    public final int actionIndex;
    public final ServiceStore store;
    public final MutableState state;

    public SettingsToggleAction(ServiceStore store, MutableState state, int actionIndex) {
        this.actionIndex = actionIndex;
        this.store = store;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int actionIndex = this.actionIndex;
        MutableState state = this.state;
        ServiceStore store = this.store;
        switch (actionIndex) {
            case 0:
                // The state must hold a non-null Boolean, or the cast or unboxing throws. The
                // flipped value goes to the state, the store and the ads SDK alike, so false
                // becomes true in all three.
                boolean muted = !(Boolean) state.getValue();
                state.setValue(muted);
                store.setAdMuted(muted);
                MobileAds.Companion.setUserMutedApp(muted);
                return Unit.INSTANCE;
            case 1:
                boolean hidden = !(Boolean) state.getValue();
                state.setValue(hidden);
                store.setHideWindowsCard(hidden);
                return Unit.INSTANCE;
            default:
                int stable = MainActivity.$stable;
                store.setFirstLaunch(false);
                // In this branch the same MutableState holds a route rather than a Boolean, so the
                // state passed in must match the index.
                state.setValue(AppRoute.Main);
                return Unit.INSTANCE;
        }
    }
}
