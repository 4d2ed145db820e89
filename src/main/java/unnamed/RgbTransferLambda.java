/*
 * Adapts an Android ColorSpace to Compose's DoubleFunction. Kind 0 applies the space's OETF to the
 * input and any other kind applies its EOTF.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbTransferLambda implements DoubleFunction {
    public final int kind;
    public final ColorSpace space;

    public RgbTransferLambda(ColorSpace rgb, int kind) {
        this.kind = kind;
        this.space = rgb;
    }

    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 0:
                // The cast needs an RGB color space. Any other ColorSpace fails with a
                // ClassCastException on each call, not at construction.
                return ((ColorSpace.Rgb) this.space).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.space).getEotf().applyAsDouble(d);
        }
    }
}
