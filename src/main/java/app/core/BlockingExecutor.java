package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the Executor for work that may block (disk, network).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingExecutor {
}
