/*
 * Handles a settings change as a Function1: each kind first writes the new value into the Compose
 * MutableState, so readers of that state see it on the next recomposition, then persists it
 * through the matching ServiceStore setter. kind picks the setting and thereby the expected
 * argument type: Boolean for 0, 1 and 3, String for 2 and 4, and a Set for any other value; an
 * argument of another type throws ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.calteto.overwall.service.store.ServiceStore;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsStateSetter implements Function1 {
    public final MutableState state;
    public final ServiceStore store;
    public final int kind;

    public SettingsStateSetter(ServiceStore serviceStore, MutableState mutableState, int i) {
        this.kind = i;
        this.store = serviceStore;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                this.store.setHideWindowsCard(booleanValue);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue2));
                this.store.setAdMuted(booleanValue2);
                // Muting also calls MobileAds.Companion.setUserMutedApp with the same value, so
                // the ads SDK is told in this process as well as the setting being stored.
                MobileAds.Companion.setUserMutedApp(booleanValue2);
                return Unit.INSTANCE;
            case 2:
                String appearance = (String) obj;
                this.state.setValue(appearance);
                this.store.setAppearance(appearance);
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue3));
                this.store.setDynamicNotification(booleanValue3);
                return Unit.INSTANCE;
            case 4:
                String selection = (String) obj;
                this.state.setValue(selection);
                this.store.setRoutingMode(selection);
                return Unit.INSTANCE;
            default:
                // The Set is used as given; an empty Set is written to the state and the store
                // like any other.
                Set set = (Set) obj;
                this.state.setValue(set);
                this.store.setAccessControlPackages(set);
                return Unit.INSTANCE;
        }
    }
}
