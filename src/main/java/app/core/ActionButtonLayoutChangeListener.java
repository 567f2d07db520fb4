package app.core;

import android.view.View;

import com.caltarex.component.button.ActionButton;

/**
 * Layout listener. Kind 0, an ActionButton with its icon expanded to the button's width: when the
 * button's width changes, its inner root and button layout are given the same width. Other kinds
 * belong to screens and reach them through their actions class (see ScreenActions).
 */
public final class ActionButtonLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int kind;

    public ActionButtonLayoutChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.kind == 0) {
            ActionButton button = (ActionButton) this.owner;
            // Example: left 10 and right 210 give a width of 200.
            int width = right - left;
            // Only a new width needs passing on; an unchanged one would re-run layout for nothing.
            if (width != oldRight - oldLeft) {
                // The width is taken now, and the updater runs later through ViewActions.schedule.
                ViewActions.schedule(button, () -> new ActionButtonWidthUpdater(button, width).compute());
            }
            return;
        }
        // Every kind other than 0 must be handled by ScreenActions; an unhandled kind throws
        // instead of being ignored.
        if (!ScreenActions.dispatch("onLayoutChange", this.owner, this.kind, view)) {
            throw new IllegalStateException("No layout reaction of kind " + this.kind + " for " + this.owner.getClass().getName());
        }
    }
}
