package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for the app's action buttons (kind 0) and shortcuts (kind 3): the view shrinks a
 * little while pressed. The touch is not consumed, so clicks still arrive.
 */
public final class ActionButtonTouchListener implements View.OnTouchListener {
    /**
     * 5% smaller while pressed; the same 100 ms animation brings it back.
     */
    private static final float PRESSED_SCALE = 0.95f;

    public final View target;
    public final int kind;

    public ActionButtonTouchListener(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                target.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            // A cancel restores the size too, or a drag off the view would leave it shrunk.
            case MotionEvent.ACTION_CANCEL:
                target.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                break;
            default:
                break;
        }
        // false lets the view's own handling go on, so clicks and pressed states still work.
        return false;
    }
}
