package app.core;

import android.content.Context;

/**
 * Holds the context a component is built with; set once it is known.
 */
public final class ContextHolder {
    /**
     * Null until it is set when the no-argument constructor was used.
     */
    public Context context;

    public ContextHolder() {
    }

    public ContextHolder(Context context) {
        this.context = context;
    }
}
