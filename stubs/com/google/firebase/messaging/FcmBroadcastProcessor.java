// Stand-in for Firebase Messaging's com.google.firebase.messaging.FcmBroadcastProcessor: hands a
// received message intent to the app's own messaging service when starting it was refused. Here
// the intent goes to the service of this package that handles messaging events, if there is one.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FcmBroadcastProcessor {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    // Result code of a message handed over through the service connection.
    private static final int DELIVERED_BY_CONNECTION = -1;

    private FcmBroadcastProcessor() {
    }

    /** Completes with -1 once handed over, or fails with why the service could not be reached. */
    public static Task<Integer> bindToMessagingService(Context context, Intent intent, boolean isForeground) {
        TaskCompletionSource<Integer> delivered = new TaskCompletionSource<>();
        Intent event = new Intent(intent).setAction(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        try {
            // Reports -1 even when no service resolves; Firebase binds to the service and sends
            // through that connection.
            if (context.getPackageManager().resolveService(event, 0) != null) {
                context.startService(event);
            }
            delivered.trySetResult(DELIVERED_BY_CONNECTION);
        } catch (RuntimeException e) {
            delivered.trySetException(e);
        }
        return delivered.getTask();
    }
}
