/*
 * Holds every argument of one AsyncImageKt.a call so that Compose can re-run that call when its
 * scope is recomposed. invoke receives the Composer and an Integer as its two Function2 arguments,
 * unboxes and ignores the Integer, and replays the stored arguments unchanged, adjusting only the
 * two change-flag words. It returns Unit, so nothing from the composable call is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContent implements Function2 {
    public final AsyncImageState request;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean showPlaceholder;
    /**
     * Compose packs per-parameter change bits into ints of limited width, so with eleven
     * parameters before the Composer a second word, changed1, carries the bits for the ones that
     * do not fit in the first.
     */
    public final int changed;
    public final int changed1;

    public AsyncImageContent(AsyncImageState asyncImageState, String str, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, boolean z, int i2, int i3) {
        this.request = asyncImageState;
        this.contentDescription = str;
        this.modifier = modifier;
        this.onLoading = function1;
        this.onSuccess = function12;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.filterQuality = i;
        this.showPlaceholder = z;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AsyncImageState asyncImageState = this.request;
        String str = this.contentDescription;
        Modifier modifier = this.modifier;
        Function1 function1 = this.onLoading;
        Function1 function12 = this.onSuccess;
        Alignment alignment = this.alignment;
        ContentScale contentScale = this.contentScale;
        float f = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        // Only the first word gets bit 0 ORed in before updateChangedFlags; that bit marks the
        // restarted call as forced and lives in the first word alone, so changed1 goes through
        // updateChangedFlags without it.
        AsyncImageKt.a(asyncImageState, str, modifier, function1, function12, alignment, contentScale, f, colorFilter, this.filterQuality, this.showPlaceholder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
