/*
 * Composable content that draws a Material 3 Switch bound to a MutableState<Boolean> and a
 * ServiceStore. On each run that is not skipped, it reads the checked value, reuses or builds a
 * remembered SettingsStateSetter as the change handler, and styles the switch from four
 * MainUiColors values. Variant 0 builds the setter with code 1 and any other variant with code 0.
 * Apart from that and their trace keys, the two branches match.
 */
package unnamed;

import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.service.store.ServiceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerformanceSwitchContent implements Function2 {
    /**
     * Selects which code the change handler's SettingsStateSetter receives; only 0 is tested.
     */
    public final int variant;
    public final ServiceStore store;
    public final MainUiColors colors;
    public final MutableState checkedState;

    public PerformanceSwitchContent(ServiceStore serviceStore, MainUiColors mainUiColors, MutableState mutableState, int variant) {
        this.variant = variant;
        this.store = serviceStore;
        this.colors = mainUiColors;
        this.checkedState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean booleanValue;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // No parameters are tracked, so only bits 0 and 1 matter. A value of 2 (nothing
                // changed, force bit clear) skips the group, while 0, 1 or 3 run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(304691028, intValue, -1, "com.calteto.overwall.features.main.ui.screens.settings.performance.AdPerformanceContent.<anonymous>.<anonymous>.<anonymous> (AdPerformanceContent.kt:59)");
                    }
                    // Reading the state here, inside the group, ties this content to later changes
                    // of the checked value.
                    booleanValue = ((Boolean) this.checkedState.getValue()).booleanValue();
                    ServiceStore serviceStore = this.store;
                    boolean changedInstance = composer.changedInstance(serviceStore);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only when the store instance differs from the last
                    // one recorded, or when the slot is empty on first composition. Otherwise the
                    // same object is reused, so the Switch keeps a stable callback.
                    if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                        rememberedValue = new SettingsStateSetter(serviceStore, this.checkedState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only the card, indicator, subtext and outline colors are given, and the
                    // other color slots get 0L. The trailing integers are the change and default
                    // masks that the generated call expects.
                    SwitchKt.Switch(booleanValue, (Function1) rememberedValue, null, null, false, SwitchDefaults.INSTANCE.colors_V1nXRL4(this.colors.getCard_0d7_KjU(), this.colors.getIndicator_0d7_KjU(), 0L, 0L, this.colors.getSubtext_0d7_KjU(), this.colors.getOutlineBorder_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 1572864, 65484), null, composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-253582261, intValue, -1, "com.calteto.overwall.features.main.ui.screens.settings.performance.AdPerformanceContent.<anonymous>.<anonymous>.<anonymous> (AdPerformanceContent.kt:87)");
                    }
                    booleanValue = ((Boolean) this.checkedState.getValue()).booleanValue();
                    ServiceStore storeRef = this.store;
                    boolean storeChanged = composer.changedInstance(storeRef);
                    Object rememberedHandler = composer.rememberedValue();
                    if (storeChanged || rememberedHandler == Composer.Companion_2.getEmpty()) {
                        // Same remembering rule as variant 0, except that the setter receives code
                        // 0.
                        rememberedHandler = new SettingsStateSetter(storeRef, this.checkedState, 0);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    SwitchKt.Switch(booleanValue, (Function1) rememberedHandler, null, null, false, SwitchDefaults.INSTANCE.colors_V1nXRL4(this.colors.getCard_0d7_KjU(), this.colors.getIndicator_0d7_KjU(), 0L, 0L, this.colors.getSubtext_0d7_KjU(), this.colors.getOutlineBorder_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 1572864, 65484), null, composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
