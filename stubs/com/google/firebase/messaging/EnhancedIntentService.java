// Stand-in for Firebase Messaging's com.google.firebase.messaging.EnhancedIntentService (renamed
// member a as the app's copy calls it): a service whose started intents are tasks; it stops once
// the last task has finished.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    private final Object lock = new Object();
    private int runningTasks;
    private int lastStartId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        return START_REDELIVER_INTENT;
    }

    /** Finishes the task of one started intent; the last one stops the service. */
    public final void a(Intent intent) {
        IntentCompletion.complete(intent);
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }
}
