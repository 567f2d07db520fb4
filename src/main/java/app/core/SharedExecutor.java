package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs each task on the main (UI) thread, in the order posted. */
public enum SharedExecutor implements Executor {
    INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // post never runs the task inline, even on the main thread. It returns false once the
        // looper has quit.
        handler.post(command);
    }
}
