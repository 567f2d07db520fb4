package app.core;

/**
 * What the crash reporter remembers of the previous run: how many launches in a row crashed, and
 * whether that run crashed, during launch or later.
 */
public final class LastRunInfo {
    public final int consecutiveLaunchCrashes;
    public final boolean crashed;
    public final boolean crashedDuringLaunch;

    /**
     * Nothing is checked: any count, even a negative one, is stored as given.
     */
    public LastRunInfo(int consecutiveLaunchCrashes, boolean crashed, boolean crashedDuringLaunch) {
        this.consecutiveLaunchCrashes = consecutiveLaunchCrashes;
        this.crashed = crashed;
        this.crashedDuringLaunch = crashedDuringLaunch;
    }

    @Override
    public String toString() {
        // Diagnostic text only; the stored form is the one save writes.
        return "LastRunInfo(consecutiveLaunchCrashes=" + consecutiveLaunchCrashes + ", crashed=" + crashed
                + ", crashedDuringLaunch=" + crashedDuringLaunch + ")";
    }
}
