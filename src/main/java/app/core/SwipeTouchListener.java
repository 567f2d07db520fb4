/*
 * Drives the sliding thumb of a SwipeButton from raw touch events. Down records the start point,
 * stops any running animation and keeps parents from intercepting. Move clamps the thumb
 * translation and tracks the farthest distance reached. Up and cancel call settle, which treats a
 * quick, short touch as a tap and otherwise lets the button release the thumb.
 */
package app.core;

import android.animation.AnimatorSet;
import android.view.MotionEvent;
import android.view.View;

import com.caltarex.component.button.SwipeButton;

public final class SwipeTouchListener implements View.OnTouchListener {
    public float maxTranslation;
    public float startX;
    public float translation;
    public long downTime;
    public float maxDistance;
    public final SwipeButton swipeButton;

    public SwipeTouchListener(SwipeButton swipeButton) {
        this.swipeButton = swipeButton;
    }

    public final SettleResult settle() {
        SwipeButton swipeButton = this.swipeButton;
        swipeButton.introPlaying = false;
        // A short touch that barely moved is handled as a tap
        if (System.currentTimeMillis() - this.downTime < 200L && this.maxDistance < 10.0f) {
            // For example, a release 150 ms after down with at most 6 px of movement plays the
            // intro and skips the release; 250 ms or 12 px would not.
            swipeButton.startIntroAnimation();
            return SettleResult.PROCESSED;
        }
        return SettleResult.SETTLE_NEEDED;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        SwipeButton swipeButton = this.swipeButton;
        // Once the swipe is confirmed, every event is consumed and ignored.
        if (swipeButton.confirmed) {
            return true;
        }
        // Masked actions 0, 1, 2 and 3 are down, up, move and cancel; any other action, such as a
        // second pointer, returns false unconsumed.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                    if (settle() == SettleResult.SETTLE_NEEDED) {
                        // A cancel releases the thumb from translation 0, not from the last drag
                        // position.
                        swipeButton.onThumbReleased(0.0f, this.maxTranslation);
                    }
                    swipeButton.requestDisallowInterceptTouchEvent(false);
                } else {
                    float delta = motionEvent.getRawX() - this.startX;
                    // The bounds are swapped for right-to-left layouts, so the drag range follows
                    // the layout direction.
                    this.translation = HapticFeedback.isRtl(swipeButton)
                            ? RangeUtils.coerceIn(delta, this.maxTranslation, 0.0f)
                            : RangeUtils.coerceIn(delta, 0.0f, this.maxTranslation);
                    // Distance is measured from the start point in either direction, without
                    // clamping, so settle's tap test sees the real movement.
                    float abs = Math.abs(motionEvent.getRawX() - this.startX);
                    if (abs > this.maxDistance) {
                        this.maxDistance = abs;
                    }
                    // The button receives progress on each move as the current translation
                    // together with the gesture's maximum.
                    swipeButton.onSwipeProgress(this.translation, this.maxTranslation);
                }
            } else {
                if (settle() == SettleResult.SETTLE_NEEDED) {
                    // A release after a real drag passes the last clamped translation to the
                    // button.
                    swipeButton.onThumbReleased(this.translation, this.maxTranslation);
                }
                // Interception is allowed again at the end of the gesture, matching the request
                // made on down.
                swipeButton.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            AnimatorSet animatorSet = swipeButton.animatorSet;
            if (animatorSet != null) {
                // A running thumb animation is stopped so the drag starts from where the thumb is.
                animatorSet.cancel();
            }
            this.downTime = System.currentTimeMillis();
            swipeButton.introPlaying = true;
            this.maxDistance = 0.0f;
            swipeButton.requestDisallowInterceptTouchEvent(true);
            this.translation = 0.0f;
            this.startX = motionEvent.getRawX();
            // The maximum translation is read once per gesture and reused for every move and the
            // release.
            this.maxTranslation = swipeButton.getIconMaxTranslationX();
        }
        return true;
    }
}
