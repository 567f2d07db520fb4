package app.core;

/**
 * A view that follows a predictive back gesture: it starts, moves with the progress, and either
 * completes (invoked) or springs back (cancelled).
 */
public interface BackHandlerDelegate {
    void handleStarted(BackEventData event);

    void handleProgressed(BackEventData event);

    /**
     * Neither ending carries an event, so a view keeps what it needs from handleProgressed.
     */
    void handleInvoked();

    void handleCancelled();
}
