/*
 * Holds two composable bodies behind one Function2 that takes a Composer and change flags; the id
 * picks the body, and the four Object slots and the function slot are cast to what that body
 * needs. Id 0 draws a switch bound to the dynamic notification flag of the UI state. Any other id
 * lays out a top-start box that holds caller content and a text context menu, and records the
 * box's position in a mutable state. Both bodies can skip when the flags allow it, and they emit
 * trace events only while tracing is running.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsComposableLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Function function;
    public final Object third;
    public final Object fourth;

    /**
     * The meaning of each slot depends on the id: for 0 they hold the UI state, context, callback,
     * result launcher and colours; otherwise they hold the modifier, mutable state, content, menu
     * provider and menu callback.
     */
    public SettingsComposableLambda(Object obj, Object obj2, Function function, Object obj3, Object obj4, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.function = function;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                MainUiState mainUiState = (MainUiState) this.first;
                Context context = (Context) this.second;
                Function1 function1 = (Function1) this.function;
                ManagedActivityResultLauncher managedActivityResultLauncher = (ManagedActivityResultLauncher) this.third;
                MainUiColors mainUiColors = (MainUiColors) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the two low flag bits equal 2 and the composer allows
                // skipping; for example, flags 3 give 3 != 2, so the body runs, while flags 2 may
                // skip to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-777374098, intValue, -1, "com.calteto.overwall.features.main.ui.screens.settings.performance.AppPerformanceContent.<anonymous>.<anonymous>.<anonymous> (AppPerformanceContent.kt:119)");
                    }
                    boolean dynamicNotification = mainUiState.getDynamicNotification();
                    // The callback is rebuilt only when the context, the function or the launcher
                    // has changed, or when nothing is remembered yet; the non-short-circuit |
                    // makes all three checks run, so each one records its argument.
                    boolean changed = composer.changedInstance(context) | composer.changed(function1)
                            | composer.changedInstance(managedActivityResultLauncher);
                    Object onCheckedChange = composer.rememberedValue();
                    if (changed || onCheckedChange == Composer.Companion_2.getEmpty()) {
                        onCheckedChange = new CheckedChangeLambda(context, function1, managedActivityResultLauncher, 1);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    // The checked state comes from the UI state, toggling calls the remembered
                    // callback, and the switch colours are built from the palette's card,
                    // indicator, subtext and outline colours.
                    SwitchKt.Switch(dynamicNotification, (Function1) onCheckedChange, null, null, false, SwitchDefaults.INSTANCE.colors_V1nXRL4(mainUiColors.getCard_0d7_KjU(), mainUiColors.getIndicator_0d7_KjU(), 0L, 0L, mainUiColors.getSubtext_0d7_KjU(), mainUiColors.getOutlineBorder_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 1572864, 65484), null, composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's previous output in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.first;
                MutableState mutableState = (MutableState) this.second;
                Function2 function2 = (Function2) this.function;
                BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider) this.third;
                Function0 function0 = (Function0) this.fourth;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1070596993, intValue2, -1, "androidx.compose.foundation.text.contextmenu.internal.ProvideBothDefaultProviders.<anonymous> (PlatformDefaultTextContextMenuProviders.android.kt:76)");
                    }
                    Object positionedCallback = composer2.rememberedValue();
                    // Remembered with no keys, so the callback made on first composition, along
                    // with the state it captured, is kept across recompositions.
                    if (positionedCallback == Composer.Companion_2.getEmpty()) {
                        positionedCallback = new MutableStateLambda(mutableState, 21);
                        composer2.updateRememberedValue(positionedCallback);
                    }
                    Modifier onGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) positionedCallback);
                    // Top-start alignment; the true flag passes minimum constraints on to the
                    // children.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.getTopStart(), true);
                    // Long.hashCode folds the 64-bit composite key into the int that the node
                    // stores.
                    int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, onGloballyPositioned);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    // A missing applier is reported through invalidApplier before any node is
                    // touched.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first insertion a new node is created from the constructor; on
                    // recomposition the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer constructor_impl = Updater.constructor_impl(composer2);
                    ComposeNodeOutlines.applyPolicyAndLocals(companion, constructor_impl, boxMeasurePolicy, constructor_impl, currentCompositionLocalMap);
                    Updater.set_impl(constructor_impl, materializedModifier, ComposeNodeOutlines.applyKeyHash(companion, constructor_impl, compoundKeyHash, constructor_impl));
                    // The content is emitted first and the context menu second, so both become
                    // children of the same box, with the menu after the content.
                    function2.invoke(composer2, 0);
                    basicTextContextMenuProvider.ContextMenu(function0, composer2, 6);
                    // Closes the node opened by startReusableNode; every path through this branch
                    // reaches it.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
