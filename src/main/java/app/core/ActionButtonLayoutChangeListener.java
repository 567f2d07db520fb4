package app.core;

import android.view.View;

import com.caltarex.component.button.ActionButton;

/**
 * Layout listener of an ActionButton. Kind 0 (icon expanded to the button's width): when the
 * button's width changes, its inner root and button layout are given the same width.
 */
public final class ActionButtonLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ActionButton button;
    public final int kind;

    public ActionButtonLayoutChangeListener(ActionButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                int width = right - left;
                // Only a new width needs passing on; an unchanged one would re-run layout for nothing.
                if (width != oldRight - oldLeft) {
                    ViewActions.schedule(this.button, () -> new ActionButtonWidthUpdater(this.button, width).compute());
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown layout listener kind: " + this.kind);
        }
    }
}
