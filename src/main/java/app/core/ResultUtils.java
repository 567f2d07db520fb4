package app.core;

/**
 * Results kept as values: a caught error becomes a ResultFailure that callers test with
 * instanceof.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        // This is not kotlin's Result.Failure, so ResultValue.exceptionOrNull returns null for it.
        return new ResultFailure(exception);
    }
}
