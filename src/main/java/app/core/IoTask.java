package app.core;

/**
 * A named unit of connection work (okhttp's Task). Subclasses override its one run under either
 * of the two names they use; each forwards to the other, so a subclass must override one. The
 * result is the delay in nanoseconds before running again, -1 for never.
 */
public abstract class IoTask {
    public final String name;
    public final boolean cancelable;

    protected IoTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /**
     * With neither method overridden, execute and release call each other until
     * StackOverflowError.
     */
    public long execute() {
        return release();
    }

    public long release() {
        return execute();
    }
}
