/*
 * Replays a composable call from a stored target, four extra values and a flags word whenever
 * invoke receives a composer. The second argument to invoke is ignored. Each kind casts the stored
 * values to the types its call expects, so the argument order used at construction must match that
 * kind. The six-argument constructor always sets kind 2; the seven-argument one takes any kind.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeThunk implements Function2 {
  public final int kind;
  public final Object target;
  /**
   * Kind 2 stores the animation state here; kinds 1, 3 and default store the colors.
   */
  public final Object emitC;
  public final Object emitA;
  public final Object emitB;
  public final Object emitD;
  /**
   * Changed flags of the original call. Kind 0 ORs 1 after updateChangedFlags, while every other
   * kind ORs 1 before it.
   */
  public final int flags;

  // kind 2: transition animation update
  public ComposeThunk(Transition transition, Transition.TransitionAnimationState animationState, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec, int flags) {
    // Initial and target values go to emitA and emitB, which the kind 2 branch passes in that
    // position after the animation state.
    this.kind = 2;
    this.target = transition;
    this.emitC = animationState;
    this.emitA = initialValue;
    this.emitB = targetValue;
    this.emitD = animationSpec;
    this.flags = flags;
  }

  @Override public Object invoke(Object composer, Object ignored) {
    switch (kind) {
      case 0: {
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) target;
        // The four extra values are passed in emitA, emitB, emitC, emitD order, not the field
        // declaration order.
        lambda.invoke(emitA, emitB, emitC, emitD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
        return Unit.INSTANCE;
      }
      case 1: {
        String title = (String) target;
        String subtitle = (String) emitA;
        Function2 content = (Function2) emitB;
        MainUiColors uiColors = (MainUiColors) emitC;
        Modifier modifier = (Modifier) emitD;
        HomeContentKt.TitledSection(title, subtitle, content, uiColors, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      case 2: {
        Transition adapter = (Transition) target;
        Transition.TransitionAnimationState easing = (Transition.TransitionAnimationState) emitC;
        FiniteAnimationSpec weight = (FiniteAnimationSpec) emitD;
        // TransitionKt.a receives the transition, the animation state, the initial and target
        // values, then the spec.
        TransitionKt.a(adapter, easing, emitA, emitB, weight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      case 3: {
        Painter painter = (Painter) target;
        String title = (String) emitA;
        String subtitle = (String) emitB;
        MainUiColors uiColors = (MainUiColors) emitC;
        Function0 onClick = (Function0) emitD;
        // The stored onClick is passed unchanged, so clicks in the replayed row reach the same
        // callback.
        WelcomeScreenKt.LinkRowItem(painter, title, subtitle, uiColors, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      default: {
        // Every kind above 3 lands here and requires target to be an ImageVector.
        ImageVector icon = (ImageVector) target;
        String title = (String) emitA;
        String subtitle = (String) emitB;
        MainUiColors uiColors = (MainUiColors) emitC;
        Function0 onClick = (Function0) emitD;
        WelcomeScreenKt.LanguageRowItem(icon, title, subtitle, uiColors, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * kind is not checked here; a wrong kind shows up later as a ClassCastException in invoke.
   */
  public ComposeThunk(Object target, Object emitA, Object emitB, Object emitC, Object emitD, int flags, int kind) {
    this.kind = kind;
    this.target = target;
    this.emitA = emitA;
    this.emitB = emitB;
    this.emitC = emitC;
    this.emitD = emitD;
    this.flags = flags;
  }
}
