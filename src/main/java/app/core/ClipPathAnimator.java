/*
 * Abstract base that holds a bounds rectangle and a shape appearance and rebuilds one reused clip
 * path from them; subclasses supply visibility and attaching to a FrameLayout.
 */
package app.core;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class ClipPathAnimator {

    public boolean isAnimating = false;
    public boolean isClipEnabled = false;
    public RectF bounds = new RectF();

    public ShapeAppearanceModel shapeAppearance;

    public final Path clipPath = new Path();

    public abstract boolean isVisible();

    public abstract void attach(FrameLayout v);

    public final void updateClipPath() {
        // Inverted bounds or a missing shape leave the previous path as it was; zero-width or
        // zero-height bounds still pass.
        if (bounds.left > bounds.right || bounds.top > bounds.bottom || shapeAppearance == null)
            return;
        ShapePathProvider.INSTANCE.calculatePath(shapeAppearance, 1.f, bounds, null, clipPath);
    }
}
