/*
 * Computes a default concurrency once at class load from CallParameterHandler.I, given 16, 1,
 * Integer.MAX_VALUE and a property key.
 */
package app.core;

public abstract class FlowConcurrency {
   public static final int INITIAL_INDEX;
   private static final int DEFAULT_CONCURRENCY;

   static {
      INITIAL_INDEX = 0;
      DEFAULT_CONCURRENCY = (int)CallParameterHandler.I(16, 1, Integer.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency");
   }
}
