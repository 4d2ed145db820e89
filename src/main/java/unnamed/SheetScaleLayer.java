/*
 * Graphics-layer block that scales a sheet vertically while its anchored drag offset is below the
 * minimum anchor. Mode 0 stretches by (height + overscroll) / height, and any other mode applies
 * the reciprocal of that factor. Both branches pivot at the top centre and reset the scale to 1
 * when there is no overscroll.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetScaleLayer implements Function1 {
    public final int mode;
    public final SheetState sheetState;

    public SheetScaleLayer(SheetState sheetState, int i) {
        this.mode = i;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object object) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)object;
        int mode = this.mode;
        SheetState sheetState = this.sheetState;
        // Stays 1 when there is no overscroll, which clears any stretch from an earlier frame.
        float scaleY = 1.0f;
        switch (mode) {
            default: {
                // Counter-scales the content by the inverse of the sheet's overscroll stretch.
                float offset = sheetState.getAnchoredDraggableState$material3().getOffset();
                float minAnchor = sheetState.getAnchoredDraggableState$material3().getAnchors().minAnchor();
                // The gap between an offset smaller than the min anchor and that anchor becomes
                // the overscroll; otherwise the overscroll is 0.
                float overscroll = offset < minAnchor ? minAnchor - offset : 0.0f;
                if (overscroll > 0.0f) {
                    // The low 32 bits of the packed layer size hold the height as float bits.
                    float height = Float.intBitsToFloat((int)(graphicsLayerScope.getSize_NH_jbRc() & 0xFFFFFFFFL));
                    scaleY = 1.0f / ((height + overscroll) / height);
                }
                graphicsLayerScope.setScaleY(scaleY);
                graphicsLayerScope.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Stretches the sheet vertically while it is dragged past its topmost anchor.
        float offset = sheetState.getAnchoredDraggableState$material3().getOffset();
        float minAnchor = sheetState.getAnchoredDraggableState$material3().getAnchors().minAnchor();
        float overscroll = offset < minAnchor ? minAnchor - offset : 0.0f;
        if (overscroll > 0.0f) {
            float height = Float.intBitsToFloat((int)(graphicsLayerScope.getSize_NH_jbRc() & 0xFFFFFFFFL));
            // Example: height 800 and overscroll 40 give 840 / 800 = 1.05, while the default
            // branch gives 1 / 1.05 ≈ 0.952.
            scaleY = (height + overscroll) / height;
        }
        graphicsLayerScope.setScaleY(scaleY);
        // Origin (0.5, 0) keeps the top edge fixed, so the scaling changes only where the bottom
        // edge lands.
        graphicsLayerScope.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(0.5f, 0.0f));
        return Unit.INSTANCE;
    }
}
