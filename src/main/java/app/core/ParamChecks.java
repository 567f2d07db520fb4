package app.core;

/**
 * Argument checks of the code's Kotlin-compiled callers.
 */
public final class ParamChecks {
    /**
     * Holds only static checks and is never instantiated.
     */
    private ParamChecks() {
    }

    // A null argument for a non-null parameter fails with the parameter's name.
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // The message names the parameter, e.g. "parameter view" for a null view.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
