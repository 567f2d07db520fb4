package app.core;

/**
 * A measured speed-test transfer (SpeedTestResult): what it comes to in bytes per second.
 */
public abstract class ResultBase {
    /**
     * Whole bytes per second; any fraction is lost in the int.
     */
    public abstract int bytesPerSecond();
}
