package app.core;

import android.content.Context;

/**
 * A component that owns an Android context (the main activity), for code that needs one from it.
 */
public interface ContextOwner {
    default Context getOwnerContext() {
        return (Context) this;
    }
}
