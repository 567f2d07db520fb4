/*
 * Lets a rich snackbar's content be swiped sideways to dismiss it, or tapped. downX and dragging
 * carry the gesture from ACTION_DOWN through the moves to the release. Moves and the release
 * measure their offset from downX. A release past a third of the width hands off to dismiss, which
 * starts the slide and the height collapse at the same time.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.caltarex.component.snackbar.RichSnackbarView;

/**
 * Swipe-to-dismiss for a rich snackbar: the content follows the finger sideways; let go past a
 * third of its width it slides out and collapses, then SnackbarHideListener hides the snackbar and
 * restores the content; otherwise it slides back.
 */
public final class SnackbarHolder implements View.OnTouchListener {
    public final RichSnackbarView snackbarView;
    public final View contentView;
    public final View touchView;
    public float downX;
    public boolean dragging;

    public SnackbarHolder(RichSnackbarView snackbarView, View contentView, View touchView) {
        this.snackbarView = snackbarView;
        this.contentView = contentView;
        this.touchView = touchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts fresh here, so a drag left over from an earlier gesture
                // can't carry into this one.
                downX = event.getRawX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                // Movement within 8 dp neither moves the content nor rules out a tap. Once it is
                // passed, dragging stays true until release, even if the finger comes back within
                // 8 dp.
                if (!dragging && Math.abs(dx) > CommonUtils.dpToPx(8)) {
                    dragging = true;
                }
                if (dragging) {
                    contentView.setTranslationX(dx);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = event.getRawX() - downX;
                int width = contentView.getWidth();
                // Example: with a width of 300 px, |dx| must exceed 100. A dx of -120 slides out
                // to -300 (left). A width of 0 never dismisses.
                if (dragging && width > 0 && Math.abs(dx) > width / 3f) {
                    dismiss(dx > 0 ? width : -width);
                } else {
                    contentView.animate().translationX(0f).setDuration(200L).start();
                    // Only an ACTION_UP without a drag counts as a tap. ACTION_CANCEL just snaps
                    // the content back without clicking.
                    if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        touchView.performClick();
                    }
                }
                dragging = false;
                return true;
            }
            default:
                return false;
        }
    }

    private void dismiss(int targetX) {
        final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The height is captured before the collapse sets it to 1, so SnackbarHideListener is
        // given the value to put back.
        final int originalHeight = contentView.getHeight();
        contentView.animate().translationX(targetX).setDuration(200L).start();
        // The height collapses with the slide, so views below move up as it leaves.
        ValueAnimator collapse = ValueAnimator.ofInt(originalHeight, 1).setDuration(200L);
        // Each frame writes the animated height into the same LayoutParams object and reapplies
        // it, which triggers a new layout pass.
        collapse.addUpdateListener(animator -> {
            layoutParams.height = (Integer) animator.getAnimatedValue();
            contentView.setLayoutParams(layoutParams);
        });
        collapse.addListener(new SnackbarHideListener(this, layoutParams, originalHeight));
        collapse.start();
    }
}
