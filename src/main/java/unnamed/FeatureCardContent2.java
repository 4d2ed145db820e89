/*
 * Compose restart lambda for FeatureCard: it stores every argument of one FeatureCard call and,
 * when Compose invokes it with a composer, calls FeatureCard again with those same values. This
 * lets the runtime recompose just that card without its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.about.AboutComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureCardContent2 implements Function2 {
   public final Modifier modifier;
   public final MainUiColors colors;
   public final long backgroundColor;
   public final long contentColor;
   public final ImageVector icon;
   public final String title;
   public final String description;
   public final int changed;
   public final int defaults;

   public FeatureCardContent2(Modifier modifier, MainUiColors colors, long backgroundColor, long contentColor, ImageVector icon, String title, String description, int changed, int defaults) {
      this.modifier = modifier;
      this.colors = colors;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.icon = icon;
      this.title = title;
      this.description = description;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // ORing 1 sets the low bit of the stored mask before updateChangedFlags adjusts it, e.g. a
      // stored 6 becomes 7; defaults is passed through untouched.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      AboutComponentsKt.FeatureCard_pAZo6Ak(this.modifier, this.colors, this.backgroundColor, this.contentColor, this.icon, this.title, this.description, composer, updateChangedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
