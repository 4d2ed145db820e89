/*
 * Restart lambda that reissues a BottomSheetDefaults drag-handle call with the modifier, width,
 * height, shape and color captured at construction. Compose passes the Composer and an Integer on
 * each restart; the Integer is only checked for null and the flags come from the stored fields.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragHandleComposable implements Function2 {
    public final BottomSheetDefaults sheetDefaults;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final Shape shape;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public DragHandleComposable(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float width, float height, Shape shape, long color, int changedFlags, int defaultFlags) {
        this.sheetDefaults = bottomSheetDefaults;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BottomSheetDefaults bottomSheetDefaults = BottomSheetDefaults.INSTANCE;
        // Only changedFlags gains the lowest bit, for example 0 becomes 1; defaultFlags is passed
        // unchanged. The call goes to the stored sheetDefaults instance, not the INSTANCE read
        // above.
        this.sheetDefaults.DragHandle_lgZ2HuY(this.modifier, this.width, this.height, this.shape, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
