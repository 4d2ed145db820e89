/*
 * Compose restart lambda for ModalBottomSheetDialog: it keeps the dismiss callback, container
 * color, properties, offset Animatable, content and changed mask of one call, and calls the dialog
 * again with them when Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetContent implements Function2 {
   public final Function0 onDismissRequest;
   public final long containerColor;
   public final ModalBottomSheetProperties properties;
   public final Animatable offsetAnimatable;
   public final Function2 content;
   public final int changed;

   public ModalBottomSheetContent(Function0 onDismissRequest, long containerColor, ModalBottomSheetProperties properties, Animatable offsetAnimatable, Function2 content, int changed) {
      this.onDismissRequest = onDismissRequest;
      this.containerColor = containerColor;
      this.properties = properties;
      this.offsetAnimatable = offsetAnimatable;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // The low bit is forced on before updateChangedFlags, e.g. a stored 0 becomes 1.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ModalBottomSheet_androidKt.ModalBottomSheetDialog_sW7UJKQ(this.onDismissRequest, this.containerColor, this.properties, this.offsetAnimatable, this.content, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
