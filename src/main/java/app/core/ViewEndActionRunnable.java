/*
 * Runnable that makes one of two calls on a SwipeButton, chosen by variant when it is built.
 */
package app.core;

import com.caltarex.component.button.SwipeButton;

public final class ViewEndActionRunnable implements Runnable {
    public final SwipeButton button;
    public final int variant;

    public ViewEndActionRunnable(SwipeButton swipeButton, int variant) {
        this.variant = variant;
        this.button = swipeButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 restores the confirmed translation; any other value runs the button's end
        // action.
        switch (this.variant) {
            case 0:
                SwipeButton.restoreConfirmedTranslation(this.button);
                return;
            default:
                SwipeButton.runEndAction(this.button);
                return;
        }
    }
}
