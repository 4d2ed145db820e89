/*
 * Holds one deferred Compose call and replays it when invoked with a composer and a changed mask,
 * returning Unit. The kind field picks the target. The two stored objects are cast to that
 * target's parameter types and passed to it. For most kinds the stored changedFlags is rebuilt
 * with its lowest bit set and handed on, so the target reruns as a forced call. Kind 11 instead
 * checks the incoming mask and composes a lazy layout item at a stored index. Instances never
 * change after construction, so the same object can be invoked again on each recomposition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.calteto.overwall.features.main.model.ConnectionState;
import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Nothing ties kind to the stored objects at construction. A kind whose branch expects other types
 * only fails with a ClassCastException when invoke runs.
 */
public final class ComposableUpdateLambda implements Function2 {
    /**
     * Values 0 to 15 select a named branch. Any other value, negative or above 15, reaches the
     * default branch, which treats first as a Transition.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds the changed mask of the original call for every kind except 11, where the lazy item
     * constructor stores the item index here instead.
     */
    public final int changedFlags;

    // Lazy layout item; changedFlags holds the item index here.
    public ComposableUpdateLambda(LazyLayoutItemProvider provider, Object key, int index) {
        // Kind is fixed at 11 so invoke takes the lazy item branch. Note the argument order
        // differs from the general constructor: the key lands in second and the index in
        // changedFlags.
        this.kind = 11;
        this.first = provider;
        this.changedFlags = index;
        this.second = key;
    }

    /**
     * The caller must pass a kind whose branch matches the runtime types of first and second.
     */
    public ComposableUpdateLambda(int changedFlags, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The incoming mask is unboxed for every kind, so a null or non-Integer value fails here.
        // Only kind 11 actually uses it; the other branches overwrite intValue before reading it.
        int intValue = ((Integer) changedValue).intValue();
        int flags = this.changedFlags;
        switch (this.kind) {
            case 0:
                final AnnotatedString annotatedString = (AnnotatedString) this.first;
                final List list = (List) this.second;
                Composer composer = (Composer) composerValue;
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags
                // adjusts it. For example, a stored 0b0110 becomes 0b0111 before the update.
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AnnotatedStringResolveInlineContentKt.InlineChildren(annotatedString, list, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                final Modifier modifier = (Modifier) this.first;
                final Function1 function1 = (Function1) this.second;
                Composer composer2 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Same flag rebuild as kind 0. The Function1 in second is handed to Canvas as its
                // draw block.
                CanvasKt.Canvas(modifier, function1, composer2, intValue);
                return Unit.INSTANCE;
            case 2:
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                composer2 = (Composer) composerValue;
                // Unlike the other kinds, the low bit is added after updateChangedFlags rather
                // than before, so it is set in the final value whatever the update returns. Second
                // is passed as the lambda's single argument.
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                composableLambdaImpl.invoke(this.second, composer2, intValue);
                return Unit.INSTANCE;
            case 3:
                final ProvidedValue providedValue = (ProvidedValue) this.first;
                final Function2 function3 = (Function2) this.second;
                Composer composer3 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // A single provided value is installed around the content lambda held in second.
                CompositionLocalKt.CompositionLocalProvider(providedValue, function3, composer3, intValue);
                return Unit.INSTANCE;
            case 4:
                final ProvidedValue[] providedValues = (ProvidedValue[]) this.first;
                final Function2 function4 = (Function2) this.second;
                Composer composer4 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Array form: all values in first are provided together around the content in
                // second.
                CompositionLocalKt.CompositionLocalProvider(providedValues, function4, composer4, intValue);
                return Unit.INSTANCE;
            case 5:
                final ContextMenuScope contextMenuScope = (ContextMenuScope) this.first;
                final ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                Composer composer5 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                contextMenuScope.Content$foundation(contextMenuColors, composer5, intValue);
                return Unit.INSTANCE;
            case 6:
                final DefaultBasicAlertDialogOverride dialogOverride = (DefaultBasicAlertDialogOverride) this.first;
                final BasicAlertDialogOverrideScope basicAlertDialogOverrideScope = (BasicAlertDialogOverrideScope) this.second;
                composer5 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                dialogOverride.BasicAlertDialog(basicAlertDialogOverrideScope, composer5, intValue);
                return Unit.INSTANCE;
            case 7:
                final DefaultSingleRowTopAppBarOverride topAppBarOverride = (DefaultSingleRowTopAppBarOverride) this.first;
                final SingleRowTopAppBarOverrideScope singleRowTopAppBarOverrideScope = (SingleRowTopAppBarOverrideScope) this.second;
                composer5 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                topAppBarOverride.SingleRowTopAppBar(singleRowTopAppBarOverrideScope, composer5, intValue);
                return Unit.INSTANCE;
            case 8:
                final TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.first;
                final TextContextMenuData textContextMenuData = (TextContextMenuData) this.second;
                Composer composer6 = (Composer) composerValue;
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The rebuilt mask is kept in its own local rather than in intValue. The session
                // and data are passed to a in that order.
                DefaultTextContextMenuDropdownProvider_androidKt.a(textContextMenuSession, textContextMenuData, composer6, updatedFlags);
                return Unit.INSTANCE;
            case 9:
                final MainUiState mainUiState = (MainUiState) this.first;
                final MainUiColors mainUiColors = (MainUiColors) this.second;
                Composer composer7 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HomeContentKt.trafficStatsCard(mainUiState, mainUiColors, composer7, intValue);
                return Unit.INSTANCE;
            case 10:
                final ConnectionState connectionState = (ConnectionState) this.first;
                final MainUiColors mainUiColors2 = (MainUiColors) this.second;
                Composer composer8 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HomeContentKt.statusPill(connectionState, mainUiColors2, composer8, intValue);
                return Unit.INSTANCE;
            case 11:
                final LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) this.first;
                Composer composer9 = (Composer) composerValue;
                // Reads changedValue again rather than reusing intValue. Both hold the same
                // incoming mask.
                int intValue2 = ((Integer) changedValue).intValue();
                // For example, an incoming mask of 2 gives 2 & 3 = 2, so the first argument is
                // false and the composer may skip. A mask of 3 gives 3, passing true with force
                // bit 1. When execution is declined, skipToGroupEnd leaves the previously composed
                // item in place.
                if (composer9.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The trace start and end are emitted only while a trace is in progress, and
                    // they bracket only the item call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(980966366, intValue2, -1, "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:126)");
                    }
                    // Here flags is the item index, not a mask. The item is composed with a
                    // changed mask of 0.
                    lazyLayoutItemProvider.Item(flags, this.second, composer9, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                final MainUiColors mainUiColors3 = (MainUiColors) this.first;
                final Function2 function2 = (Function2) this.second;
                Composer composer10 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Colors in first and the content lambda in second are forwarded with the rebuilt
                // mask.
                RedeemCodeComponentsKt.RedeemCodeContainer(mainUiColors3, function2, composer10, intValue);
                return Unit.INSTANCE;
            case 13:
                final MainUiColors mainUiColors4 = (MainUiColors) this.first;
                final Function3 groupContent = (Function3) this.second;
                Composer composer11 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Second is a three-argument lambda used as the group's content.
                SettingsPreferenceComponentsKt.SettingsPreferenceGroup(mainUiColors4, groupContent, composer11, intValue);
                return Unit.INSTANCE;
            case 14:
                final ColumnScope columnScope = (ColumnScope) this.first;
                final Function2 function5 = (Function2) this.second;
                Composer composer12 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The column scope in first is the receiver the drag handle is placed in.
                SheetDefaultsKt.DragHandleWithTooltip(columnScope, function5, composer12, intValue);
                return Unit.INSTANCE;
            case 15:
                final TextStyle textStyle = (TextStyle) this.first;
                final Function2 function6 = (Function2) this.second;
                Composer composer13 = (Composer) composerValue;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The style in first is provided to the content lambda in second.
                TextKt.ProvideTextStyle(textStyle, function6, composer13, intValue);
                return Unit.INSTANCE;
            default:
                final Transition transition = (Transition) this.first;
                Composer composer14 = (Composer) composerValue;
                // Second is the target state passed to animateTo. This branch handles every kind
                // not listed above, so first must be a Transition for those kinds.
                Object targetState = this.second;
                intValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                transition.animateTo$animation_core(targetState, composer14, intValue);
                return Unit.INSTANCE;
        }
    }
}
