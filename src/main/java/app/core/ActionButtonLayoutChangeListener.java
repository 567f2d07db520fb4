package app.core;

import android.view.View;

/**
 * Reacts to a layout pass of a view for its owner (an action button, or a screen holding action
 * buttons), e.g. after a size change such as rotation. What each kind does belongs to the owner's
 * actions class (see ScreenActions), so this shared listener depends on no screen.
 */
public final class ActionButtonLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int kind;

    public ActionButtonLayoutChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!ScreenActions.dispatch("onLayoutChange", this.owner, this.kind, view)) {
            throw new IllegalStateException("No layout reaction of kind " + this.kind + " for " + this.owner.getClass().getName());
        }
    }
}
