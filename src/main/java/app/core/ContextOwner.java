package app.core;

import android.content.Context;

/**
 * A component that owns an Android context (the main activity), for code that needs one from it;
 * as the host of the app's screens it is also their SnackbarHost.
 */
public interface ContextOwner extends SnackbarHost {
    default Context getOwnerContext() {
        // Works only when the implementer is itself a Context; otherwise the cast throws.
        return (Context) this;
    }
}
