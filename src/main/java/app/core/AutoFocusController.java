package app.core;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Asks the camera to focus again every intervalMs while the preview runs, since a fixed focus
 * misses codes held at a different distance.
 */
public final class AutoFocusController implements Camera.AutoFocusCallback {
    private static final String TAG = "AutoFocusController";
    public static final long DEFAULT_INTERVAL_MS = 5000L;

    public final Camera camera;
    public long intervalMs = DEFAULT_INTERVAL_MS;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable focusRunnable = this::focus;
    private boolean running;
    private boolean focusing;

    public AutoFocusController(Camera camera) {
        this.camera = camera;
    }

    /**
     * Focuses now and then every intervalMs; calling it again while running focuses at once.
     */
    public final synchronized void start() {
        running = true;
        // Drops a pending delayed focus first, so calling start again never leaves two timers
        // running.
        handler.removeCallbacks(focusRunnable);
        focus();
    }

    public final synchronized void stop() {
        running = false;
        handler.removeCallbacks(focusRunnable);
        // cancelAutoFocus is called only when a request is out; focusing is cleared first so a
        // late onAutoFocus schedules nothing.
        if (focusing) {
            focusing = false;
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                // The camera may already be released.
                Log.w(TAG, "Unexpected exception while cancelling focusing", e);
            }
        }
    }

    private synchronized void focus() {
        // A call while stopped or mid-focus does nothing; the next focus is scheduled by
        // onAutoFocus.
        if (!running || focusing) {
            return;
        }
        try {
            // Set before the call, so a callback that arrives during autoFocus still clears it.
            focusing = true;
            camera.autoFocus(this);
        } catch (RuntimeException e) {
            // A camera that cannot focus now is tried again at the next interval.
            focusing = false;
            Log.w(TAG, "Unexpected exception while focusing", e);
            handler.postDelayed(focusRunnable, intervalMs);
        }
    }

    @Override
    public final synchronized void onAutoFocus(boolean success, Camera theCamera) {
        focusing = false;
        if (running) {
            // The interval counts from the end of a focus. With the default, the next one starts
            // 5000 ms after this finishes.
            handler.postDelayed(focusRunnable, intervalMs);
        }
    }
}
