package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the default executor binding.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultExecutorQualifier {
}
