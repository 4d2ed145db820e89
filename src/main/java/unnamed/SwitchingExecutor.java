/*
 * Executor whose behaviour is fixed when it is built: it hands each runnable to a variant-chosen
 * target and returns without waiting, except in the direct mode.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import org.chromium.net.Proxy;

public final class SwitchingExecutor implements Executor {
   // 0 = disk IO executor, 1 = run directly, otherwise hand to Proxy
   public final int variant;

   public SwitchingExecutor(int variant) {
      this.variant = variant;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.variant) {
         case 0:
            ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
            break;
         case 1:
            // Runs on the caller's thread before execute returns, so any exception from the task
            // reaches the caller.
            runnable.run();
            break;
         default:
            Proxy.a(runnable);
      }
   }
}
