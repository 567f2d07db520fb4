/*
 * Holds the scheduler, work store and clock used to track delayed work, together with a
 * pending-work map that starts empty.
 */
package app.core;

import java.util.HashMap;

public final class DelayedWorkTracker
{

    /**
     * The log tag is built once through WorkLogger and shared by all instances.
     */
    static final String TAG = WorkLogger.tag("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final WorkStore store;
    public final TypedClock clock;
    public final HashMap pendingWork = new HashMap();

    public DelayedWorkTracker(WorkScheduler workscheduler, WorkStore workstore, TypedClock typedclock)
    {
        scheduler = workscheduler;
        store = workstore;
        clock = typedclock;
    }
}
