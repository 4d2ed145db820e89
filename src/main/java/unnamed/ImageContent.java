/*
 * Restart lambda for Compose's Image. It keeps every argument of one Image call and, when the
 * runtime re-invokes it with a Composer, calls Image again with the same painter, description,
 * modifier, alignment, scale, alpha and color filter.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int changed;
    /**
     * Image's default-parameter bit mask, forwarded unchanged. Parameters that took defaults in
     * the first call take them again on replay.
     */
    public final int defaults;

    public ImageContent(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // changed | 1 sets bit 0, then updateChangedFlags adjusts the mask for the restarted call.
        ImageKt.Image(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
