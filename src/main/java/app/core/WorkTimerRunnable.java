/*
 * Fires a work item's time limit. Under the shared timers lock it removes its own entry, and only
 * if one was there does it remove and notify the matching TimeLimitListener. Otherwise it logs at
 * debug level that the timer already completed.
 */
package app.core;

public final class WorkTimerRunnable implements Runnable {
   static final String TAG = "WrkTimerRunnable";

   public final WorkTimers timers;
   public final WorkGenerationalId workId;

   public WorkTimerRunnable(WorkTimers timers, WorkGenerationalId workId) {
      this.timers = timers;
      this.workId = workId;
   }

   @Override
   public final void run() {
      synchronized(this.timers.lock) {
         // Both entries are removed, so a second run for the same id finds nothing and only logs.
         if((WorkTimerRunnable)this.timers.timers.remove(this.workId) != null) {
            TimeLimitListener listener = (TimeLimitListener)this.timers.timerListeners.remove(this.workId);
            if(listener != null) {
               listener.onTimeLimitExceeded(this.workId);
            }
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Timer with ");
            message.append(this.workId);
            message.append(" is already marked as complete.");
            LogTags.get().debug(TAG, message.toString());
         }
      }
   }
}
