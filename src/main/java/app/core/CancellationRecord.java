package app.core;

import java.util.concurrent.CancellationException;

public final class CancellationRecord {
   public static CancellationRecord NO_CAUSE;
   public static CancellationRecord WITH_CAUSE;
   public final CancellationException cause;
   public final boolean generatesCause;

   static {
      // When CancellationCauseFlag.GENERATE_CANCELLATION_CAUSES is set, both shared records stay null. Otherwise each
      // is built once with a null cause.
      if(CancellationCauseFlag.GENERATE_CANCELLATION_CAUSES) {
         NO_CAUSE = null;
         WITH_CAUSE = null;
      } else {
         NO_CAUSE = new CancellationRecord(false, null);
         WITH_CAUSE = new CancellationRecord(true, null);
      }

   }

   public CancellationRecord(boolean generatesCause, CancellationException cause) {
      this.generatesCause = generatesCause;
      this.cause = cause;
   }
}
