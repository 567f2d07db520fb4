/*
 * Animator update listener that, on each frame, computes a corner radius from startRadius,
 * endRadius and the animated fraction. It then hands that radius, together with the fixed
 * endBounds, to the host's ClippableRoundedCornerLayout.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class RoundedCornerBoundsListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetHost host;
    public final float startRadius;
    public final float endRadius;
    public final Rect endBounds;

    public RoundedCornerBoundsListener(BottomSheetHost host, float startRadius, float endRadius, Rect endBounds) {
        this.host = host;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.endBounds = endBounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        BottomSheetHost host = this.host;
        // Only the radius depends on the fraction; the bounds passed below are the same on every
        // frame.
        float radius = Easing.interpolate(this.startRadius, this.endRadius, animator.getAnimatedFraction());
        ClippableRoundedCornerLayout layout = host.layout;

        Rect bounds = this.endBounds;
        layout.a((float) bounds.left, (float) bounds.top, (float) bounds.right, (float) bounds.bottom, radius);
    }
}
