package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the alternate (background) executor binding.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateExecutorQualifier {
}
