package app.core;

/**
 * Reads the boxed value of a kotlin Result as Java code holds it: a failure is kotlin's
 * Result.Failure, any other object is a success value.
 */
public final class ResultValue {
    private ResultValue() {
    }

    /**
     * The failure's exception, or null when the outcome is a success.
     */
    public static Throwable exceptionOrNull(Object outcome) {
        // Null means success, including a success whose value is null.
        if (outcome instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) outcome).exception;
        }
        return null;
    }
}
