package app.core;

import android.view.View;
import android.widget.FrameLayout;

import kotlinx.coroutines.Job;

/**
 * Shows the activity's rich snackbars in its snackbar container, one at a time: the shown item,
 * its view, the job that hides it after a while, and the scope its work runs in.
 */
public final class SnackbarPresenter {
    private static final long FADE_OUT_MS = 200L;

    public final FrameLayout container;
    public final CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder();
    // The coroutine following connectivity for the shown snackbar, if any.
    public Object connectivityListener;
    public Object currentItem;
    public View currentView;
    public Object hideJob;

    public SnackbarPresenter(FrameLayout container) {
        this.container = container;
    }

    /** Shows view for item in place of the current snackbar. */
    public void show(Object item, View view) {
        dismiss(false);
        container.addView(view);
        currentItem = item;
        currentView = view;
    }

    /** Removes the shown snackbar, fading it out when animate is true. */
    public void dismiss(boolean animate) {
        if (hideJob instanceof Job) {
            ((Job) hideJob).cancel(null);
        }
        hideJob = null;
        View view = currentView;
        currentItem = null;
        currentView = null;
        if (view == null) {
            return;
        }
        if (animate) {
            view.animate().alpha(0f).setDuration(FADE_OUT_MS).withEndAction(() -> container.removeView(view)).start();
        } else {
            container.removeView(view);
        }
    }
}
