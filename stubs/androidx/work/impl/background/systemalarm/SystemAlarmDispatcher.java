// Stand-in for androidx.work.impl.background.systemalarm.SystemAlarmDispatcher (work-runtime
// 2.9): takes the commands that the alarm-based scheduler's service receives and processes them
// one at a time, in the order added, on the main thread. This WorkManager keeps work in memory
// and times it with its own Handler, so the only command with something left to do is stopping
// a work; scheduling, delay-met, constraint and reschedule commands find their work already
// scheduled.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SystemAlarmDispatcher {
    static final String ACTION_STOP_WORK = "ACTION_STOP_WORK";
    static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";
    static final String KEY_START_ID = "KEY_START_ID";
    private static final String TAG = "WM-SystemAlarmDispatche";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Intent> intents = new ArrayList<>();

    public SystemAlarmDispatcher(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Queues the command; false when it names no action. */
    public boolean add(int startId, Intent intent) {
        // Any thread may call this here, where the library asserts the main thread and drops a
        // second queued constraints-changed command.
        String action = intent.getAction();
        if (action == null || action.isEmpty()) {
            Log.w(TAG, "Unknown command. Ignoring");
            return false;
        }
        intent.putExtra(KEY_START_ID, startId);
        boolean first;
        synchronized (intents) {
            first = intents.isEmpty();
            intents.add(intent);
        }
        // A command added while others wait is taken by the pass already posted.
        if (first) {
            mainHandler.post(this::processCommands);
        }
        return true;
    }

    private void processCommands() {
        while (true) {
            Intent intent;
            synchronized (intents) {
                if (intents.isEmpty()) {
                    return;
                }
                intent = intents.get(0);
            }
            if (ACTION_STOP_WORK.equals(intent.getAction())) {
                String workSpecId = intent.getStringExtra(KEY_WORKSPEC_ID);
                if (workSpecId != null) {
                    WorkManager.getInstance(context).cancelWorkById(UUID.fromString(workSpecId));
                }
            }
            synchronized (intents) {
                intents.remove(0);
            }
        }
    }
}
