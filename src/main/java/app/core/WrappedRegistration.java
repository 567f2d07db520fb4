package app.core;

/**
 * The failed state; target is the cause the operation's index fails with.
 */
public class WrappedRegistration extends Registration {
    public final Throwable target;

    public WrappedRegistration(Throwable target) {
        this.target = target;
    }

    @Override
    public String toString() {
        // A cause without a message prints as "FAILURE (null)".
        return "FAILURE (" + target.getMessage() + ")";
    }
}
