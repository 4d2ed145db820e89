/*
 * Colour-space transfer function that raises a clamped input to 1/gamma when variant is 0 and to
 * gamma otherwise.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class GammaCurve implements DoubleFunction {
    public final int variant;
    public final double gamma;

    public GammaCurve(int variant, double gamma) {
        this.variant = variant;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double d) {
        Rgb.Companion companion = Rgb.Companion;
        // Negative inputs are clamped to zero before the power is applied.
        switch (this.variant) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                // With gamma 2.2, an input of 0.5 gives about 0.730 here and about 0.218 in the
                // default branch; an input of -0.2 is clamped and gives 0.
                return Math.pow(d, 1.0d / this.gamma);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.gamma);
        }
    }
}
