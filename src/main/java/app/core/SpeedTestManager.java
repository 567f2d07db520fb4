package app.core;

/**
 * Keeps the last speed-test results (SpeedTestResult) of the current connection; a new connect
 * clears them so a report never mixes results of two servers.
 */
public final class SpeedTestManager {
    public static final Companion Companion = new Companion();
    public static final SpeedTestManager instance = new SpeedTestManager();

    /**
     * Volatile, so a result written on one thread is seen by readers on any other.
     */
    public volatile Object downloadResult;
    public volatile Object uploadResult;

    public final void resetSpeedTest() {
        this.downloadResult = null;
        this.uploadResult = null;
    }

    public static final class Companion {
    }
}
