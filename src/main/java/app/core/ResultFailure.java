package app.core;

/**
 * A caught failure standing in place of a value (kotlin's Result.Failure), so callers can test a
 * result with instanceof and fall back.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // Uses the Failure(<exception>) format, the same format kotlin's Result.Failure prints.
        return "Failure(" + this.exception + ")";
    }
}
