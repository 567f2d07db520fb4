package app.core;

import android.os.SystemClock;

import java.util.Map;

/**
 * Scheduling of upload jobs. Made with a kind it is a clock (15: wall time, any other: time since
 * boot); made with a clock and per-priority policies it is the configuration JobBackoffPolicy
 * computes retry delays from.
 */
public class JobConfiguration extends JobBackoffPolicy {
    /**
     * Any kind other than 15 reads the time since boot, and policy configurations store -1 here.
     */
    public final int kind;
    public final JobConfiguration clock;
    public final Map policies;

    public JobConfiguration(int kind) {
        this.kind = kind;
        // A clock is its own clock, and now() uses that to tell clocks from policy configurations.
        this.clock = this;
        this.policies = null;
    }

    public JobConfiguration(JobConfiguration clock, Map policies) {
        this.kind = -1;
        this.clock = clock;
        this.policies = policies;
    }

    public long now() {
        if (this.clock != this) {
            // A policy configuration asks the clock it was built with, so every retry delay uses
            // one time base.
            return this.clock.now();
        }
        // Wall time can jump when the user or the network changes the clock; elapsedRealtime only
        // moves forward and keeps counting through deep sleep.
        return this.kind == 15 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
