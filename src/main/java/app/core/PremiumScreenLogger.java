package app.core;

/**
 * What the paywall needs to log that it was shown: the clock that stamps the event and the
 * analytics that sends it.
 */
public final class PremiumScreenLogger {
    public final Object timeProvider;
    public final Object analytics;

    /**
     * Both are kept exactly as passed, untyped and unchecked, so a null is accepted here.
     */
    public PremiumScreenLogger(Object timeProvider, Object analytics) {
        this.timeProvider = timeProvider;
        this.analytics = analytics;
    }
}
