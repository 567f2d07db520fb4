package app.core;

/**
 * Listener type of VerticalProgressIndicator.getListener/setListener: told the new progress, 0 to 1.
 */
public interface ProgressListener {
    /**
     * A fraction, so 0.5 is half; multiply by 100 to get a percentage.
     */
    void onProgressChanged(float progress);
}
