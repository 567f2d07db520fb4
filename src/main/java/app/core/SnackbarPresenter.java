package app.core;

import android.widget.FrameLayout;

/**
 * The main activity's snackbar manager, on its rich snackbar container; it also holds the
 * coroutine that follows connectivity for the shown snackbar, if any.
 */
public final class SnackbarPresenter extends SnackbarManager {
    public Object connectivityListener;

    public SnackbarPresenter(FrameLayout container) {
        super(container);
        // The base class leaves viewFactory unset; this manager makes its views with a
        // RichSnackbarFactory.
        this.viewFactory = new RichSnackbarFactory();
    }
}
