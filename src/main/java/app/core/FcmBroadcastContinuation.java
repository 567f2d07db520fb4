/*
 * Task continuation for a delivered Firebase Messaging broadcast. When the first attempt reports
 * result 402 on Android O or later, it retries by binding to the messaging service.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class FcmBroadcastContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean isForeground;

    public FcmBroadcastContinuation(Context context, Intent intent, boolean isForeground) {
        this.context = context;
        this.intent = intent;
        this.isForeground = isForeground;
    }

    @Override
    public final Object then(Task task) {
        Context context = this.context;
        Intent intent = this.intent;
        boolean isForeground = this.isForeground;
        // The task result is unboxed only on O or later. On older versions it is never read, and
        // the original task passes through.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            // Binds to the messaging service with the same context, intent and foreground flag.
            // Its outcome is mapped by a ValueDispatcher on a DirectOrThreadExecutor.
            return FcmBroadcastProcessor.bindToMessagingService(context, intent, isForeground).continueWith(new DirectOrThreadExecutor(1), new ValueDispatcher(13));
        }
        return task;
    }
}
