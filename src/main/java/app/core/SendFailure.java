package app.core;

/**
 * Value of a SendResult whose send failed; cause is why, or null when the channel was simply full.
 */
public final class SendFailure {
    public final Throwable cause;

    public SendFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        // A full channel with no cause prints as Failed(null).
        return "Failed(" + this.cause + ')';
    }
}
