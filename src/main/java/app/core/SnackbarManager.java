package app.core;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Shows rich snackbars in a container, one at a time: the shown item and its view, the factory
 * that makes the views, and the job that hides the shown one after a while; that job runs in this
 * manager's own scope.
 */
public abstract class SnackbarManager implements CoroutineScope {
    private static final long FADE_OUT_MS = 200L;

    public final FrameLayout container;
    public final CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder();
    public Object viewFactory;
    public Object currentItem;
    public View currentView;
    public Object hideJob;

    protected SnackbarManager(FrameLayout container) {
        this.container = container;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scopeHolder.getCoroutineContext();
    }

    /** Shows view for item in place of the current snackbar. */
    public void show(Object item, View view) {
        // The previous snackbar is removed at once rather than faded, so two are never shown
        // together. Its hide job is cancelled too.
        dismiss(false);
        container.addView(view);
        currentItem = item;
        currentView = view;
    }

    /** Removes the shown snackbar, fading it out when animate is true. */
    public void dismiss(boolean animate) {
        // Only a Job is cancelled; null or any other object is simply dropped.
        if (hideJob instanceof Job) {
            ((Job) hideJob).cancel(null);
        }
        hideJob = null;
        // The view is captured before the fields are cleared. A show that comes during the fade
        // then keeps its own view, and the end action removes only the old one.
        View view = currentView;
        currentItem = null;
        currentView = null;
        // With nothing shown this does nothing, so repeated calls are harmless.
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
