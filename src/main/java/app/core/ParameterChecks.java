package app.core;

/**
 * Kotlin's parameter null check under the name the binding factories call it by.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws the same exception and message as Kotlin's generated checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
