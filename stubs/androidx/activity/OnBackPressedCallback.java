// Stand-in for androidx.activity.OnBackPressedCallback: one handler of the system back press,
// active while enabled and registered.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.core.Cancellable;

public abstract class OnBackPressedCallback {
    private boolean enabled;
    // Registrations to undo on remove(): the dispatcher entry and any lifecycle binding.
    final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        // Only stores the flag; androidx also has the dispatcher recheck enabled callbacks.
        this.enabled = enabled;
    }

    /** Takes the callback out of every dispatcher it was added to. */
    public final void remove() {
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }

    public abstract void handleOnBackPressed();
}
