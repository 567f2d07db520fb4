package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the Executor for background work that keeps the CPU busy.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundExecutor {
}
