package app.core;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayDeque;

/**
 * The callbacks a back press goes to, latest last; the activity's dispatcher (the stand-in
 * OnBackPressedDispatcher) builds on it. hasEnabledCallback says whether a back press would reach
 * one of them rather than the activity's own back handling.
 */
public class BackPressedDispatcher {
    public final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();
    /**
     * This flag goes stale after any change until updateEnabledCallbacks runs.
     */
    public boolean hasEnabledCallback;

    /** Recomputed whenever a callback is added, removed or switched on or off. */
    public final void updateEnabledCallbacks() {
        boolean enabled = false;
        // One enabled callback is enough; an empty deque leaves the flag false.
        for (OnBackPressedCallback callback : this.callbacks) {
            if (callback.isEnabled()) {
                enabled = true;
                break;
            }
        }
        this.hasEnabledCallback = enabled;
    }
}
