package app.core;

/**
 * A caught failure standing in place of a value, with its exception, so a result can be tested
 * with instanceof and the value dropped.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    public Failure(String message) {
        this(new IllegalStateException(message));
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
