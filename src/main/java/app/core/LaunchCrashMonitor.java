package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The crash reporter's launch tracker: a crash before the app marks its launch complete counts
 * as a launch crash.
 */
public final class LaunchCrashMonitor {
    /**
     * Starts true and only ever turns false, so the launch phase ends once.
     */
    public final AtomicBoolean launching = new AtomicBoolean(true);

    public boolean isLaunching() {
        return this.launching.get();
    }

    public void markLaunchCompleted() {
        this.launching.set(false);
    }
}
