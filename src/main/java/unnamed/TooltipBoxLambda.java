/*
 * Replays one of two tooltip box composables and holds every argument the call needs. The first
 * constructor sets variant 0, which calls BasicTooltipBox; the second sets variant 1, which calls
 * TooltipBox. The shared anchorContent field holds a two-argument function in variant 0 and a
 * three-argument function in variant 1, and invoke casts it back by variant. In both variants the
 * first flags word has bit 0 set and passes through updateChangedFlags, while the second flags
 * word is passed on unchanged.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipBoxLambda implements Function2 {
    public final PopupPositionProvider positionProvider;
    public final Function2 content;
    public final TooltipState tooltipState;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final boolean isPersistent;
    public final boolean isFocusable;
    public final boolean enableUserInput;
    /**
     * The field is typed as kotlin.Function so it can hold either a Function2 or a Function3; only
     * the variant field records which one it is.
     */
    public final Function anchorContent;
    public final int changed;
    public final int changed2;
    /**
     * Set only by the constructor that is used: 0 selects BasicTooltipBox and 1 selects
     * TooltipBox.
     */
    public final int variant;

    /**
     * Builds the variant 0 form: the trailing Function2 is stored as anchorContent and passed
     * ninth to BasicTooltipBox, while content is passed second.
     */
    public TooltipBoxLambda(final PopupPositionProvider positionProvider, final Function2 content, final TooltipState tooltipState, final Modifier modifier, final Function0 onDismiss, final boolean isPersistent, final boolean isFocusable, final boolean enableUserInput, final Function2 anchorContent, final int changed, final int changed2) {
        this.variant = 0;
        this.positionProvider = positionProvider;
        this.content = content;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.isPersistent = isPersistent;
        this.isFocusable = isFocusable;
        this.enableUserInput = enableUserInput;
        this.anchorContent = anchorContent;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Builds the variant 1 form: the Function3 is stored as anchorContent and passed second to
     * TooltipBox, while the trailing Function2 is stored as content and passed ninth.
     */
    public TooltipBoxLambda(final PopupPositionProvider positionProvider, final Function3 anchorContent, final TooltipState tooltipState, final Modifier modifier, final Function0 onDismiss, final boolean isPersistent, final boolean isFocusable, final boolean enableUserInput, final Function2 content, final int changed, final int changed2) {
        this.variant = 1;
        this.positionProvider = positionProvider;
        this.anchorContent = anchorContent;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.isPersistent = isPersistent;
        this.isFocusable = isFocusable;
        this.enableUserInput = enableUserInput;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final Function2 function2 = (Function2)this.anchorContent;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Only the first flags word gets bit 0 set, which forces the replay to recompose;
                // changed2 goes through untouched.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BasicTooltipKt.BasicTooltipBox(this.positionProvider, this.content, this.tooltipState, this.modifier, this.onDismiss, this.isPersistent, this.isFocusable, this.enableUserInput, function2, composer, updateChangedFlags, this.changed2);
                return Unit.INSTANCE;
            }
            default: {
                final Function3 function3 = (Function3)this.anchorContent;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Reading the tooltip constant has no effect on the call.
                final float tooltipKtField = TooltipKt.a;
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                TooltipKt.TooltipBox(this.positionProvider, function3, this.tooltipState, this.modifier, this.onDismiss, this.isPersistent, this.isFocusable, this.enableUserInput, this.content, composer, updateChangedFlags, this.changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
