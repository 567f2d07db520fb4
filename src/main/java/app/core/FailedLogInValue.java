package app.core;

/**
 * The outcome value a log-in attempt reports when it failed; kind 13 is the only one the code
 * builds.
 */
public final class FailedLogInValue implements ProfileLogInResultType {
    public final int kind;

    public FailedLogInValue(int kind) {
        this.kind = kind;
    }

    @Override
    public String getValue() {
        // Any kind but 13 throws, so a wrong kind fails as soon as its value is read.
        if (this.kind == 13) {
            return "failed";
        }
        throw new IllegalStateException("FailedLogInValue kind " + this.kind + " has no analytics value");
    }

    @Override
    public String toString() {
        return "FailedLogInValue(" + this.kind + ")";
    }
}
