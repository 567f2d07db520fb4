package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the Executor for short tasks that must not block.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightExecutor {
}
