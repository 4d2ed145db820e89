/*
 * Runnable that forwards a future, a count and a time to one of two wt0 methods, chosen by variant
 * when run.
 */
package unnamed;

import ads_mobile_sdk.wt0;

import com.google.common.util.concurrent.SettableFuture;

public final class DelayedFutureTask implements Runnable {
   public final long time;
   public final wt0 owner;
   public final SettableFuture future;
   public final int count;
   // Selects which wt0 call runs
   public final int variant;

   public DelayedFutureTask(wt0 owner, SettableFuture future, int count, long time, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.future = future;
      this.count = count;
      this.time = time;
   }

   @Override
   public final void run() {
      switch (this.variant) {
         case 0:
            this.owner.c(this.future, this.count, this.time);
            return;
         // Any variant other than 0, negative ones included, goes to b with the same three
         // arguments.
         default:
            this.owner.b(this.future, this.count, this.time);
            return;
      }
   }
}
