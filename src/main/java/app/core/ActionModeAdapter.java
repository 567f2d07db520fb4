package app.core;

import android.content.Context;

/**
 * The name ComponentDelegate gives the platform ActionMode that shows an app-compat action mode
 * to framework callbacks: ActionModeWrapper does that work.
 */
public final class ActionModeAdapter extends ActionModeWrapper {
    /**
     * Adds nothing; all of the behaviour comes from ActionModeWrapper.
     */
    public ActionModeAdapter(Context context, CompatActionMode mode) {
        super(context, mode);
    }
}
