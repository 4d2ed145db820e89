/*
 * Runnable that calls a stored Function0 with no arguments, so a Kotlin action can be posted
 * anywhere a Runnable is expected.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
   public final Function0 action;
   // Identifies the call site; every variant invokes the action
   public final int variant;

   public InvokeRunnable(int variant, Function0 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final void run() {
      Function0 action;
      switch (this.variant) {
         case 0:
            action = this.action;
            // Reading this static field makes the JVM initialize AndroidComposeView before the
            // action runs; the local is otherwise unused.
            AndroidComposeView.Companion composeViewCompanion = AndroidComposeView.Companion;
            action.invoke();
            break;
         case 1:
            action = this.action;
            action.invoke();
            break;
         case 2:
            action = this.action;
            action.invoke();
            break;
         case 3:
            action = this.action;
            // Likewise forces AndroidViewHolder to be initialized before the action runs.
            AndroidViewHolder.Companion viewHolderCompanion = AndroidViewHolder.Companion;
            action.invoke();
            break;
         case 4:
            action = this.action;
            action.invoke();
            break;
         default:
            action = this.action;
            action.invoke();
      }
   }
}
