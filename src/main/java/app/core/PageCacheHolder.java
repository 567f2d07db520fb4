package app.core;

/**
 * The analytics upload queue's state that RequestQueueResumer reads: the retry interval, the
 * sender whose sending is paused after repeated failures, and the logger it reports to.
 */
public final class PageCacheHolder {
    public final long retryIntervalMillis;
    public final Sender sender = new Sender();
    public final Logger logger;

    public PageCacheHolder(long retryIntervalMillis, Logger logger) {
        this.retryIntervalMillis = retryIntervalMillis;
        this.logger = logger;
    }

    /** Whether the queue may send; RequestQueueResumer clears the pause again. */
    public static final class Sender {
        public boolean sendingDisabled;
    }
}
