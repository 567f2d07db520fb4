package app.core;

import android.view.View;

/**
 * Run when a rich snackbar hides (kind 7): the snackbar manager forgets it and takes its view out
 * of the container, unless another snackbar has replaced it meanwhile.
 */
public final class CallbackAction implements Computation {
    public final int kind;
    public final SnackbarManager manager;
    public final View view;

    public CallbackAction(int kind, SnackbarManager manager, View view) {
        this.kind = kind;
        this.manager = manager;
        this.view = view;
    }

    @Override
    public Object invoke() {
        // Clears the manager's current state only while this view is still current, so a
        // replacement is kept. The view is removed in either case.
        if (this.manager.currentView == this.view) {
            this.manager.currentItem = null;
            this.manager.currentView = null;
        }
        this.manager.container.removeView(this.view);
        return kotlin.Unit.INSTANCE;
    }
}
