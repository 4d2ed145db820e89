/*
 * Exposes an Rgb transfer step as a DoubleFunction, applying the bounds in e and f either to the
 * output of k or to the input of n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
    // 0 applies the clamped forward transfer; otherwise the transfer of a clamped input.
    public final int selector;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int selector) {
        this.selector = selector;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double value) {
        switch (this.selector) {
            case 0:
                // Clamps the output of k; for example, with bounds 0 and 1 an output of 1.2
                // becomes 1.0.
                return RangesKt.coerceIn(this.rgb.k.invoke(value), this.rgb.e, this.rgb.f);
            default:
                return this.rgb.n.invoke(RangesKt.coerceIn(value, this.rgb.e, this.rgb.f));
        }
    }
}
