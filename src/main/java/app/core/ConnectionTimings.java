package app.core;

/**
 * How long the phases of one VPN connection attempt took, and whether it succeeded; reported once
 * with the connection event.
 */
public final class ConnectionTimings {
    private long startedAt;
    private long phaseStartedAt;
    private int phase;
    public long firstPhaseMs;
    public long secondPhaseMs;
    public long thirdPhaseMs;
    public long fourthPhaseMs;
    public long fifthPhaseMs;
    public long durationMs;
    public boolean successful;
    // The outcome (Boolean), null while the attempt runs.
    public Object result;
    public boolean reported;

    /** Starts timing a new attempt. */
    public void start(long nowMs) {
        startedAt = nowMs;
        phaseStartedAt = nowMs;
        phase = 0;
        // Cleared here so that a reused object reports nothing from the previous attempt.
        firstPhaseMs = secondPhaseMs = thirdPhaseMs = fourthPhaseMs = fifthPhaseMs = 0;
        durationMs = 0;
        successful = false;
        result = null;
        reported = false;
    }

    /** Ends the running phase (up to five are kept) and starts the next. */
    public void endPhase(long nowMs) {
        long took = nowMs - phaseStartedAt;
        switch (phase) {
            case 0:
                firstPhaseMs = took;
                break;
            case 1:
                secondPhaseMs = took;
                break;
            case 2:
                thirdPhaseMs = took;
                break;
            case 3:
                fourthPhaseMs = took;
                break;
            case 4:
                fifthPhaseMs = took;
                break;
            // A sixth or later phase is counted, but its time is not kept.
            default:
                break;
        }
        // Advances even past the fifth phase, so later phases never overwrite the earlier ones.
        phase++;
        // The next phase starts where this one ended, so the phases add up with no gaps.
        phaseStartedAt = nowMs;
    }

    public void finish(long nowMs, boolean success) {
        // Measured from start, not from the phase clock: started at 1000 and finished at 4500
        // gives 3500.
        durationMs = nowMs - startedAt;
        successful = success;
        result = Boolean.valueOf(success);
    }

    /** Ends a successful attempt now. */
    public void finish() {
        // Uses the wall clock, so start must have been given the same clock for durationMs to
        // hold.
        finish(System.currentTimeMillis(), true);
    }
}
