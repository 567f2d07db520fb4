package app.core;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * Thrown when full Kotlin reflection is asked for and kotlin-reflect is not on the classpath.
 */
public final class ReflectionNotSupportedError extends KotlinReflectionNotSupportedError {
    /**
     * Only the message is passed on; no cause is kept.
     */
    public ReflectionNotSupportedError(String message) {
        super(message);
    }
}
