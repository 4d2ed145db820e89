/*
 * Holds one composable body with up to four captured values and runs it when invoked with a
 * composer and a changed mask. Each kind first asks the composer, from the mask's low bits,
 * whether to execute, and otherwise skips to the group end. Kind 0 emits a top-start box node
 * around the supplied content and then composes a text context menu inside it. Kind 1 composes a
 * top bar from the main UI state. Other kinds choose an onboarding page by the welcome state's
 * current page. Callbacks handed down are remembered in composer slots so the same instances
 * survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.navigation.GoFlyRoute;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.main.MainContentKt;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeUiState;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The four captured fields are cast per kind, and their meaning differs completely between the
 * three branches.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Typed as the Kotlin Function marker so it can hold a Function2, Function3 or Function0,
     * depending on kind.
     */
    public final Function function;
    public final Object third;

    public ScreenContentLambda(Object first, Object second, Function function, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.function = function;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int intValue;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                MutableState mutableState = (MutableState) this.second;
                Function2 function2 = (Function2) this.function;
                BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider) this.third;
                Composer composer = (Composer) composerValue;
                intValue = ((Integer) changedValue).intValue();
                // A mask of 2 makes the first argument false so the composer may skip. A mask of 3
                // passes true plus force bit 1. On skip, the box and menu from the last run stay
                // as they were.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(274270255, intValue, -1, "androidx.compose.foundation.text.contextmenu.provider.ProvideBasicTextContextMenu.<anonymous> (BasicTextContextMenuProvider.kt:87)");
                    }
                    // The first remembered slot holds the position callback. It is created only
                    // while the slot is empty, and no changed check guards it, so it keeps the
                    // MutableState captured on first composition.
                    Object positionCallback = composer.rememberedValue();
                    if (positionCallback == Composer.Companion.getEmpty()) {
                        positionCallback = new StateConsumerFunction(mutableState, 1);
                        composer.updateRememberedValue(positionCallback);
                    }
                    // The callback is attached to the caller's modifier, so it sees the box node's
                    // own position.
                    Modifier modifierOnGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) positionCallback);
                    MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // The composite key hash is a long, and Long.hashCode folds it to an int as
                    // high word XOR low word. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int key = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierOnGloballyPositioned);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    // A node can only be emitted under an applier, so invalidApplier is called
                    // when there is none.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must be paired with the endNode call below. Between them a
                    // new node is created while inserting, and the existing node is reused
                    // otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured through the updater with the measure policy,
                    // composition locals, materialized modifier and key computed above.
                    Composer composerConstructor_impl = Updater.constructor_impl(composer);
                    ComposeNodeSetters.setMeasurePolicyAndLocals(companion, composerConstructor_impl, measurePolicyMaybeCachedBoxMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
                    Updater.set_impl(composerConstructor_impl, modifierMaterializeModifier, ComposeNodeSetters.updateKeyHash(companion, composerConstructor_impl, key, composerConstructor_impl));
                    // The content is composed as the box's child before the menu, with a changed
                    // mask of 0.
                    function2.invoke(composer, 0);
                    // This is the second remembered slot. Slots are matched by call order, so
                    // swapping this block with the first would hand each callback the other's
                    // stored value.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateActionFunction((MutableState) mutableState, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    basicTextContextMenuProvider.ContextMenu((Function0) rememberedValue, composer, 6);
                    // Closes the node, so everything composed since startReusableNode, including
                    // the menu, belongs to the box.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MainUiState mainUiState = (MainUiState) this.first;
                MainUiColors mainUiColors = (MainUiColors) this.second;
                Function3 function3 = (Function3) this.function;
                Function1 function1 = (Function1) this.third;
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Integer) changedValue).intValue();
                // Same skip rule as kind 0: the top bar is recomposed only when the composer
                // decides to execute.
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-951315051, intValue2, -1, "com.calteto.overwall.features.main.ui.screens.main.MainContent.<anonymous>.<anonymous> (MainContent.kt:140)");
                    }
                    GoFlyRoute route = mainUiState.getRoute();
                    // The wrapper around function1 is rebuilt when changed reports a different
                    // function1 or the slot is empty, so the top bar's callback always wraps the
                    // current function1.
                    boolean changed = composer2.changed(function1);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DispatchingFunction1(9, function1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Route and loading flag are read from the state on each run and passed with
                    // the colors and the Function3, using changed mask 0.
                    MainContentKt.MainTopBar(route, mainUiColors, function3, (Function1) rememberedValue2, mainUiState.isLoading(), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                MainUiColors mainUiColors2 = (MainUiColors) this.first;
                WelcomeViewModel welcomeViewModel = (WelcomeViewModel) this.second;
                Function0 function0 = (Function0) this.function;
                State state = (State) this.third;
                Composer composer3 = (Composer) composerValue;
                intValue = ((Integer) changedValue).intValue();
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1256380796, intValue, -1, "com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreen.<anonymous> (WelcomeScreen.kt:64)");
                    }
                    // Pages 0 and 1 have their own branches. Any other value, such as 5 or -1,
                    // falls to the default branch and shows page three.
                    switch (((WelcomeUiState) state.getValue()).getCurrentPage()) {
                        case 0:
                            // Each page sits in its own replace group with a distinct key, so
                            // changing page replaces the old page's slots instead of reusing them.
                            composer3.startReplaceGroup(-496132983);
                            // changedInstance compares by identity: a different view model
                            // instance, or an empty slot, rebuilds the action.
                            boolean zChanged = composer3.changedInstance(welcomeViewModel);
                            Object rememberedValue3 = composer3.rememberedValue();
                            if (zChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                                rememberedValue3 = new WelcomePagerAction(welcomeViewModel, 0);
                                composer3.updateRememberedValue(rememberedValue3);
                            }
                            WelcomeScreenKt.OnboardingPageOne(mainUiColors2, (Function0) rememberedValue3, composer3, 0);
                            composer3.endReplaceGroup();
                            break;
                        case 1:
                            composer3.startReplaceGroup(-496130098);
                            boolean changedInstance = composer3.changedInstance(welcomeViewModel);
                            Object rememberedValue4 = composer3.rememberedValue();
                            if (changedInstance || rememberedValue4 == Composer.Companion.getEmpty()) {
                                rememberedValue4 = new WelcomePagerAction(welcomeViewModel, 1);
                                composer3.updateRememberedValue(rememberedValue4);
                            }
                            Function0 function02 = (Function0) rememberedValue4;
                            // A second slot in the same group holds the other action. Both are
                            // keyed on the same view model but stay in separate slots because
                            // slots are read in order.
                            boolean changedInstance2 = composer3.changedInstance(welcomeViewModel);
                            Object rememberedValue5 = composer3.rememberedValue();
                            if (changedInstance2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                                rememberedValue5 = new WelcomePagerAction(welcomeViewModel, 2);
                                composer3.updateRememberedValue(rememberedValue5);
                            }
                            WelcomeScreenKt.OnboardingPageTwo(mainUiColors2, function02, (Function0) rememberedValue5, composer3, 0);
                            composer3.endReplaceGroup();
                            break;
                        default:
                            composer3.startReplaceGroup(-496123954);
                            boolean changedInstance3 = composer3.changedInstance(welcomeViewModel);
                            Object rememberedValue6 = composer3.rememberedValue();
                            if (changedInstance3 || rememberedValue6 == Composer.Companion.getEmpty()) {
                                rememberedValue6 = new WelcomePagerAction(welcomeViewModel, 3);
                                composer3.updateRememberedValue(rememberedValue6);
                            }
                            Function0 function03 = (Function0) rememberedValue6;
                            // Unlike the view model, function0 is checked with changed, which
                            // compares by equality. Its wrapper is rebuilt only when that check or
                            // an empty slot says so.
                            boolean changed2 = composer3.changed(function0);
                            Object rememberedValue7 = composer3.rememberedValue();
                            if (changed2 || rememberedValue7 == Composer.Companion.getEmpty()) {
                                rememberedValue7 = new DelegatingThunk(12, function0);
                                composer3.updateRememberedValue(rememberedValue7);
                            }
                            WelcomeScreenKt.OnboardingPageThree(mainUiColors2, function03, (Function0) rememberedValue7, composer3, 0);
                            composer3.endReplaceGroup();
                            break;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the page composed on the last run, even if the state has
                    // since moved to another page.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
