package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.amplitude.api.AmplitudeClient;

/**
 * A legacy Amplitude client (com.amplitude.api.AmplitudeClient) under the names the analytics
 * opt-out calls: its opt-out flag, and its log thread, where the client's work runs in order off
 * the caller's thread.
 */
public final class LegacyAmplitudeClient {
    public final AmplitudeClient client;
    public boolean optOut;
    public final Handler logThread;

    LegacyAmplitudeClient(AmplitudeClient client) {
        this.client = client;
        // Read once here; this copy is not updated from the client afterwards.
        this.optOut = client.isOptedOut();
        HandlerThread thread = new HandlerThread("logThread");
        // The thread is started before its looper is read, and this class never quits it.
        thread.start();
        this.logThread = new Handler(thread.getLooper());
    }

    /**
     * Whether the client may run the named call. The SDK refuses calls before it was given a
     * context and an API key; the client here needs neither.
     */
    public boolean isReady(String methodName) {
        return true;
    }

    public void runOnLogThread(Runnable task) {
        // Already on the log thread, so the task runs now; posting it would put it behind queued
        // work.
        if (Looper.myLooper() == this.logThread.getLooper()) {
            task.run();
        } else {
            this.logThread.post(task);
        }
    }
}
