/*
 * Captures the arguments of one ClickableText call as a Function2 so Compose can replay it when
 * the scope restarts. invoke casts its first argument to Composer, unboxes and discards the
 * second, and repeats the call with the stored text, layout options and both callbacks.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableTextContent implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public ClickableTextContent(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, boolean z, int i, int i2, Function1 function1, Function1 function12, int i3, int i4) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.softWrap = z;
        this.overflow = i;
        this.maxLines = i2;
        this.onTextLayout = function1;
        this.onClick = function12;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, marking the replay as forced;
        // defaults, the mask of parameters that took their default values in the first call,
        // passes through exactly as captured.
        ClickableTextKt.ClickableText_4YKlhWE(this.text, this.modifier, this.style, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
