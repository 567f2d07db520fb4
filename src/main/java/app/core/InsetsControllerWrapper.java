package app.core;

import android.view.WindowInsetsController;

/**
 * A view's window insets controller as the code hands it out (androidx's
 * WindowInsetsControllerCompat).
 */
public final class InsetsControllerWrapper {
    /**
     * The controller is held as given; nothing here checks it for null.
     */
    public final WindowInsetsController controller;

    public InsetsControllerWrapper(WindowInsetsController controller) {
        this.controller = controller;
    }
}
