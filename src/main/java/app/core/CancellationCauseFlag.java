package app.core;

/**
 * Switch of CancellationRecord: when set, each cancellation builds its own record with a cause
 * instead of sharing the two causeless ones. Off unless the system property says true.
 */
public final class CancellationCauseFlag {
    /**
     * Read once at class load. Only "true", in any case, turns it on.
     */
    public static final boolean GENERATE_CANCELLATION_CAUSES =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private CancellationCauseFlag() {
    }
}
