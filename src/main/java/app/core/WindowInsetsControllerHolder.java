package app.core;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * A window insets controller: on API 30 and up the platform one (h), else the view (g) whose
 * window it controls.
 */
public final class WindowInsetsControllerHolder {
    public final Object owner;
    public final int kind;
    public View g;
    public WindowInsetsController h;

    /**
     * Neither controller is set here; both stay null until assigned after construction.
     */
    public WindowInsetsControllerHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
