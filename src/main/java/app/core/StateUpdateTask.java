/*
 * Runnable that completes a SettableFuture with the value of another future. It acts only if the
 * target still points at this task and a compare-and-set from this task to that value succeeds.
 */
package app.core;

public final class StateUpdateTask implements Runnable {
   public final SettableFuture target;
   public final ListenableResult value;

   public StateUpdateTask(SettableFuture target, ListenableResult value) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      if (this.target.currentTask == this) {
         Object futureValue = AbstractFuture.getFutureValue(this.value);
         if (AbstractFuture.ATOMIC_HELPER.casValue(this.target, this, futureValue)) {
            AbstractFuture.complete(this.target);
         }
      }
   }
}
