/*
 * One-shot layout listener that, on the first layout change of the view it is attached to, posts a
 * kind 3 TaskRunnable carrying the view, controller, snackbar and data.
 */
package app.core;

import android.view.View;

import com.caltarex.component.snackbar.RichSnackbarView;

public final class SnackbarLayoutListener implements View.OnLayoutChangeListener {
    public final SnackbarData action;
    public final SnackbarController callback;
    public final RichSnackbarView snackbar;

    public SnackbarLayoutListener(RichSnackbarView richSnackbarView, SnackbarController snackbarController, SnackbarData snackbarData) {
        this.snackbar = richSnackbarView;
        this.callback = snackbarController;
        this.action = snackbarData;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Detaching first keeps it to a single run; later layout passes would otherwise post more
        // tasks.
        view.removeOnLayoutChangeListener(this);
        this.snackbar.post(new TaskRunnable(view, this.callback, this.snackbar, this.action, 3));
    }
}
