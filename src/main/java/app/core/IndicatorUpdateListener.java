package app.core;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Update listener of an indicator slide from one tab view to another; kind selects the strip
 * type that moves its indicator by the animated fraction.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object host;
    public final View start;
    public final View end;
    public final int kind;

    public IndicatorUpdateListener(Object host, View start, View end, int kind) {
        this.host = host;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Only kind 2 moves anything; every other kind ignores each frame. Kind 2 needs host to be
        // a GravityHost.
        switch (this.kind) {
            // getAnimatedFraction is the interpolated progress from 0 to 1, not the raw animated
            // value.
            case 2:
                ((GravityHost) this.host).interpolateIndicator(this.start, this.end, animator.getAnimatedFraction());
                return;
            default:
                return;
        }
    }
}
