package app.core;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

/**
 * A rounded shape background (MaterialShapeDrawable): o(interpolation) scales its corner radius
 * between square (0) and fully rounded (1), as a sheet straightens its corners when expanded.
 */
public class InterpolatedShapeDrawable extends GradientDrawable {
    public final float cornerRadius;
    /**
     * Starts at 1, so the plain-radius constructor sets the full radius.
     */
    public float interpolation = 1f;
    // The shape whose path gives the outline; null for a plain corner radius.
    public final ShapeAppearanceModel shape;

    public InterpolatedShapeDrawable(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.shape = null;
        setCornerRadius(cornerRadius);
    }

    public InterpolatedShapeDrawable(ShapeAppearanceModel shape) {
        // With a shape, cornerRadius is 0, so o() always sets a radius of 0 and only the outline
        // path follows interpolation.
        this.cornerRadius = 0f;
        this.shape = shape;
    }

    @Override
    public void getOutline(Outline outline) {
        if (shape == null) {
            super.getOutline(outline);
            return;
        }
        // The path is rebuilt on every call from the current bounds and interpolation.
        Path path = new Path();
        ShapePathProvider.INSTANCE.calculatePath(shape, interpolation, new RectF(getBounds()), null, path);
        outline.setPath(path);
    }

    public void o(float interpolation) {
        // An unchanged value skips setCornerRadius and the redraw it triggers.
        if (this.interpolation != interpolation) {
            this.interpolation = interpolation;
            // For example, radius 16 at interpolation 0.5 gives 8.
            setCornerRadius(this.cornerRadius * interpolation);
        }
    }
}
