/*
 * Runnable whose action depends on mode. Mode 0 only reads a static field of
 * AlarmManagerSchedulerBroadcastReceiver and discards it. Any other mode runs
 * ConfigState.configure(false) once.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmSchedulerRunnable implements Runnable {

    public final int mode;

    public AlarmSchedulerRunnable(int mode) {

        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    int value = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            default:
                // The flag is set only after configure returns, so if configure throws it stays
                // false and the next run tries again.
                if (!ConfigState.initialized) {
                    ConfigState.configure(false);
                    ConfigState.initialized = true;
                }
                return;
        }
    }
}
