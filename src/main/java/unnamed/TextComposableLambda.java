/*
 * Captures every argument of a material Text call and replays that call when invoked with a
 * Composer, so the text can be drawn again later with the same style, layout and callback
 * settings. The Int passed to invoke is unboxed and ignored, because the captured change flags are
 * used instead.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    /**
     * Colour, font size, letter spacing and line height are held as packed long values and passed
     * on unchanged.
     */
    public final long color;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final TextAutoSize autoSize;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Text calls this back with the layout result.
     */
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final String text;
    public final Modifier modifier;

    /**
     * The constructor order differs from the field order: the last three ints are the two
     * change-flag words and the default flags.
     */
    public TextComposableLambda(String str, Modifier modifier, long j, TextAutoSize textAutoSize, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, boolean z, int i2, int i3, Function1 function1, TextStyle textStyle, int i4, int i5, int i6) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.autoSize = textAutoSize;
        this.fontSize = j2;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changed = i4;
        this.changed1 = i5;
        this.defaultFlags = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the only live input; every other argument comes from the captured
        // fields.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ProvidableCompositionLocal local = TextKt.a;
        // Only the first flag word gets its low bit set before updateChangedFlags; the second word
        // goes through updateChangedFlags as it is, and the default flags pass straight through,
        // each in the argument position Text_Nvy7gAk expects.
        TextKt.Text_Nvy7gAk(this.text, this.modifier, this.color, this.autoSize, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
