/*
 * Holds the arguments of one composable call so Compose can run it again, then on invoke picks the
 * target by kind: 0 AboutActionButton, 1 ContextMenuPopup, 2 MaterialTheme, 3 ServerListContent, 4
 * PreferenceRow, and any other value SelectionBottomSheet. The five Object/Function slots carry
 * different types per kind. Each typed constructor fixes the kind and puts its arguments in
 * particular slots, and the matching branch of invoke reads them back from those same slots. Kinds
 * 0 and 2 can only be built through the general constructor, which takes the kind explicitly.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel;
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.about.AboutComponentsKt;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsSelectionSheetsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition callback that re-invokes one of several composables, selected by {@code kind},
 * with the captured arguments.
 */
public final class ComposeContentLambda4 implements Function2 {
    /**
     * Chooses the branch in invoke; values outside 0 to 4 fall to the default branch, so 5 and
     * every other unlisted number call SelectionBottomSheet.
     */
    public final int kind;
    public final Object second;
    public final Function function;
    public final Object first;
    public final Object third;
    public final Object fourth;
    /**
     * The caller's change bits; invoke ORs in bit 0 before passing them on, e.g. 6 becomes 7.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged to the target composable on every re-run.
     */
    public final int defaultFlags;

    /**
     * Stores the arguments in the order given with no type checks; a wrong type in a slot only
     * shows up as a ClassCastException when invoke casts it for that kind.
     */
    public ComposeContentLambda4(final Object first, final Object second, final Object third, final Object fourth, final Function function, final int changedFlags, final int defaultFlags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The slots are shuffled here: view model goes to third, UI state to fourth, colors to second
     * and modifier to first, matching the reads in case 3.
     */
    public ComposeContentLambda4(final MainViewModel viewModel, final MainUiState uiState, final MainUiColors colors, final Function1 callback, final Modifier modifier, final int changedFlags, final int defaultFlags) {
        this.kind = 3;
        this.third = viewModel;
        this.fourth = uiState;
        this.second = colors;
        this.function = callback;
        this.first = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Content lands in first, trailing content in third and the text in fourth; case 4 reads them
     * back in PreferenceRow's parameter order.
     */
    public ComposeContentLambda4(final MainUiColors colors, final Function2 content, final String text, final Function2 trailingContent, final Function0 onClick, final int changedFlags, final int defaultFlags) {
        this.kind = 4;
        this.second = colors;
        this.first = content;
        this.fourth = text;
        this.third = trailingContent;
        this.function = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Slots used by case 1: provider in second, dismiss action in function, modifier in first,
     * colors in third and menu content in fourth.
     */
    public ComposeContentLambda4(final PopupPositionProvider popupPositionProvider, final Function0 onDismiss, final Modifier modifier, final ContextMenuColors colors, final Function1 content, final int changedFlags, final int defaultFlags) {
        this.kind = 1;
        this.second = popupPositionProvider;
        this.function = onDismiss;
        this.first = modifier;
        this.third = colors;
        this.fourth = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 5, which has no case of its own and is handled by the default branch; the first
     * string parameter goes to fourth and the second to first.
     */
    public ComposeContentLambda4(final String text, final MainUiColors colors, final Function0 onDismiss, final String otherText, final Function3 content, final int changedFlags, final int defaultFlags) {
        this.kind = 5;
        this.fourth = text;
        this.second = colors;
        this.function = onDismiss;
        this.first = otherText;
        this.third = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Argument o is the Composer to call with; o2 is cast to Integer but its value is not
        // passed on, since the captured changedFlags are used instead.
        switch (this.kind) {
            case 0: {
                // Case 0 is only reachable through the general constructor, which must have been
                // given modifier, colors, icon, text and click action in first, second, third,
                // fourth and function.
                final Modifier modifier = (Modifier) this.first;
                final MainUiColors mainUiColors = (MainUiColors) this.second;
                final ImageVector imageVector = (ImageVector) this.third;
                final String s = (String) this.fourth;
                final Function0 function0 = (Function0) this.function;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // Under Compose's changed-flag convention, bit 0 forces the composable to run
                // rather than skip, which a re-run from a recompose scope needs; the result then
                // goes through updateChangedFlags before the call.
                AboutComponentsKt.AboutActionButton(modifier, mainUiColors, imageVector, s, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
                break;
            }
            case 1: {
                final PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.second;
                final Function0 function0 = (Function0) this.function;
                final Modifier modifier = (Modifier) this.first;
                final ContextMenuColors contextMenuColors = (ContextMenuColors) this.third;
                final Function1 function1 = (Function1) this.fourth;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final PopupProperties popupProperties = ContextMenuUiKt.a;
                ContextMenuUiKt.ContextMenuPopup(popupPositionProvider, function0, modifier, contextMenuColors, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
                break;
            }
            case 2: {
                final ColorScheme colorScheme = (ColorScheme) this.first;
                final MotionScheme motionScheme = (MotionScheme) this.second;
                final Shapes shapes = (Shapes) this.third;
                final Typography typography = (Typography) this.fourth;
                final Function2 function2 = (Function2) this.function;
                final Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                final ProvidableCompositionLocal compositionLocal = MaterialThemeKt.a;
                MaterialThemeKt.MaterialTheme(colorScheme, motionScheme, shapes, typography, function2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
                break;
            }
            case 3: {
                final MainViewModel mainViewModel = (MainViewModel) this.third;
                final MainUiState mainUiState = (MainUiState) this.fourth;
                final MainUiColors mainUiColors2 = (MainUiColors) this.second;
                final Function1 function3 = (Function1) this.function;
                final Modifier modifier2 = (Modifier) this.first;
                final Composer composer3 = (Composer) o;
                ((Integer) o2).intValue();
                ServerListContentKt.ServerListContent(mainViewModel, mainUiState, mainUiColors2, function3, modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
                break;
            }
            case 4: {
                final MainUiColors mainUiColors3 = (MainUiColors) this.second;
                final Function2 function4 = (Function2) this.first;
                final String s2 = (String) this.fourth;
                final Function2 function5 = (Function2) this.third;
                final Function0 function6 = (Function0) this.function;
                final Composer composer4 = (Composer) o;
                ((Integer) o2).intValue();
                SettingsPreferenceComponentsKt.PreferenceRow(mainUiColors3, function4, s2, function5, function6, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
                break;
            }
            // Reached for kind 5 and any other value not matched above; here o2 is only checked
            // for null rather than unboxed.
            default: {
                final String s3 = (String) this.fourth;
                final MainUiColors mainUiColors4 = (MainUiColors) this.second;
                final Function0 function7 = (Function0) this.function;
                final String s4 = (String) this.first;
                final Function3 function9 = (Function3) this.third;
                final Composer composer5 = (Composer) o;
                ((Integer) o2).getClass();
                // The string held in fourth is passed as SelectionBottomSheet's first argument and
                // the string held in first as its fourth.
                SettingsSelectionSheetsKt.SelectionBottomSheet(s3, mainUiColors4, function7, s4, function9, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
                break;
            }
        }
        // Every branch returns Unit, so callers get no result from the re-run.
        return Unit.INSTANCE;
    }
}
