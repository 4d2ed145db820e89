/*
 * Adapts Compose colour-space transfer curves to DoubleFunction. The stored variant selects a
 * curve and the stored TransferParameters supply its coefficients, which are read on each invoke.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
   // Selects which transfer curve is applied
   public final int variant;
   public final TransferParameters parameters;

   public TransferFunction(TransferParameters parameters, int variant) {
      this.variant = variant;
      this.parameters = parameters;
   }

   @Override
   public final double invoke(double value) {
      TransferParameters parameters = this.parameters;
      switch (this.variant) {
         // Cases 0 to 3 use the EOTF direction, mapping encoded values to linear, while cases 4 to
         // 7 use the matching OETF direction.
         case 0:
            return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics(parameters, value);
         case 1:
            return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics(parameters, value);
         case 2:
            // The five-coefficient form passes A to D and gamma; case 3 also passes E and F.
            return ColorSpaceKt.response(value, parameters.getA(), parameters.getB(), parameters.getC(), parameters.getD(), parameters.getGamma());
         case 3:
            return ColorSpaceKt.response(value, parameters.getA(), parameters.getB(), parameters.getC(), parameters.getD(), parameters.getE(), parameters.getF(), parameters.getGamma());
         case 4:
            return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics(parameters, value);
         case 5:
            return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics(parameters, value);
         case 6:
            // rcpResponse is the reciprocal curve of response with the same coefficients, so case
            // 6 undoes case 2 and the default undoes case 3.
            return ColorSpaceKt.rcpResponse(value, parameters.getA(), parameters.getB(), parameters.getC(), parameters.getD(), parameters.getGamma());
         default:
            // Any variant from 7 up, or below 0, uses the seven-coefficient reciprocal curve.
            return ColorSpaceKt.rcpResponse(value, parameters.getA(), parameters.getB(), parameters.getC(), parameters.getD(), parameters.getE(), parameters.getF(), parameters.getGamma());
      }
   }
}
