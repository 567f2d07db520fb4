/*
 * Animates an alpha value on the swipe-refresh layout's E member, moving it linearly from
 * startOffset to endOffset over the animation's interpolated time.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CircleProgressAnimation extends Animation {
    public final int endOffset;

    public final SwipeRefreshLayout layout;
    public final int startOffset;

    public CircleProgressAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        super();
        this.layout = swipeRefreshLayout;
        this.startOffset = i;
        this.endOffset = i2;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // Linear interpolation: with start 76, end 255 and f 0.5, the alpha is (179 * 0.5) + 76 =
        // 165.5, which is truncated to 165.
        this.layout.E.setAlpha((int) (((this.endOffset - this.startOffset) * f) + this.startOffset));
    }
}
