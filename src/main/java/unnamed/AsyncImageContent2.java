/*
 * Captures the arguments of one composable call and replays them each time the Compose runtime
 * calls invoke with a Composer and an Integer. Every field is final and set only by the
 * constructor, so each replay passes the same values; only the changed flags are recomputed on
 * each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for Coil's async image content: recomposes it with the stored
 * modifier, painter, content description, alignment, content scale, alpha, color filter,
 * boolean option and the updated changed flags.
 */
public final class AsyncImageContent2 implements Function2 {

    public final Modifier modifier;
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean clipToBounds;
    /**
     * Changed bits from the original call; invoke never forwards them as they are, only after
     * setting the lowest bit and passing them through updateChangedFlags.
     */
    public final int changedFlags;

    public AsyncImageContent2(Modifier modifier, AsyncImagePainter painter, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, int changedFlags) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        AsyncImagePainter asyncImagePainter = this.painter;
        String description = this.contentDescription;
        Alignment alignment = this.alignment;
        ContentScale contentScale = this.contentScale;
        float imageAlpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        boolean clip = this.clipToBounds;
        // Setting bit 0 marks the replayed call as forced, so the composable runs its body instead
        // of being skipped as unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ((Integer) obj2).intValue();
        AsyncImageKt.b(modifier, asyncImagePainter, description, alignment, contentScale, imageAlpha, colorFilter, clip, (Composer) obj, updatedFlags);
        // Unit is returned only because the function type needs a result; the work is the call
        // above.
        return Unit.INSTANCE;
    }
}
