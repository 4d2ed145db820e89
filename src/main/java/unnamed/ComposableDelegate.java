/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer. The constructor used fixes kind: 0 for the tooltip call BasicTooltipKt.a, 1 for the
 * icon button call IconButtonKt.a, and 2 for RedeemCodeComponentsKt.AccessCard. The shared slots
 * first to fourth and lambda hold different types per kind, and invoke casts them back according
 * to kind. Before each replay, bit 0 is ORed into the stored changed flags, which then go through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeComponentsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableDelegate implements Function2 {
    /**
     * kind must match the constructor that filled the slots. A mismatch would make the casts in
     * invoke throw ClassCastException.
     */
    public final int kind;
    public final Function0 callback;
    public final int changed;
    /**
     * first to fourth hold different types per kind. In kind 0 they are a position provider,
     * tooltip state, coroutine scope and mutable state. In kind 1 they are a modifier, shape,
     * colors and interaction source. In kind 2 they are colors, two strings and a Function1.
     */
    public final Object first;
    /**
     * lambda is a Function2 content lambda in kinds 0 and 1, and a Function0 in kind 2.
     */
    public final Function lambda;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final Object fourth;

    /**
     * The kind 1 constructor: the modifier goes to first, the shape to second, the colors to
     * third, the interaction source to fourth and the content to lambda.
     */
    public ComposableDelegate(Modifier modifier, Function0 function0, boolean z, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i) {
        this.kind = 1;
        this.first = modifier;
        this.callback = function0;
        this.enabled = z;
        this.second = shape;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.lambda = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only unboxed. The flags used come from the stored changed value,
        // not from this argument.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                TooltipState tooltipState = (TooltipState) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                Function2 function2 = (Function2) this.lambda;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The stored callback and enabled flag go in the third and fifth positions here,
                // matching the kind 0 constructor's parameter order.
                BasicTooltipKt.a(popupPositionProvider, tooltipState, this.callback, coroutineScope, enabled, mutableState, function2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.first;
                Shape shape = (Shape) this.second;
                IconButtonColors iconButtonColors = (IconButtonColors) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                Function2 function22 = (Function2) this.lambda;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For the icon button, the callback is the second argument and enabled is the
                // third.
                IconButtonKt.a(modifier, this.callback, enabled, shape, iconButtonColors, mutableInteractionSource, function22, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                MainUiColors mainUiColors = (MainUiColors) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Function1 function1 = (Function1) this.fourth;
                Function0 function0 = (Function0) this.lambda;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For AccessCard, callback is the fifth argument and lambda the sixth, the same
                // order as in the kind 2 constructor. Swapping the two Function0 values would
                // cross the card's actions.
                RedeemCodeComponentsKt.AccessCard(mainUiColors, str, str2, function1, this.callback, function0, enabled, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind 0 constructor: the coroutine scope is stored in third and the mutable state in
     * fourth.
     */
    public ComposableDelegate(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, Function0 function0, CoroutineScope coroutineScope, boolean z, MutableState mutableState, Function2 function2, int i) {
        this.kind = 0;
        this.first = popupPositionProvider;
        this.second = tooltipState;
        this.callback = function0;
        this.third = coroutineScope;
        this.enabled = z;
        this.fourth = mutableState;
        this.lambda = function2;
        this.changed = i;
    }

    /**
     * The kind 2 constructor: function0 goes to callback and function02 to lambda.
     */
    public ComposableDelegate(MainUiColors mainUiColors, String str, String str2, Function1 function1, Function0 function0, Function0 function02, boolean z, int i) {
        this.kind = 2;
        this.first = mainUiColors;
        this.second = str;
        this.third = str2;
        this.fourth = function1;
        this.callback = function0;
        this.lambda = function02;
        this.enabled = z;
        this.changed = i;
    }
}
