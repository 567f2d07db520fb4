package app.core;

import android.graphics.drawable.GradientDrawable;

/**
 * A rounded shape background (MaterialShapeDrawable): o(interpolation) scales its corner radius
 * between square (0) and fully rounded (1), as a sheet straightens its corners when expanded.
 */
public class dO extends GradientDrawable {
    public final float cornerRadius;
    public float interpolation = 1f;

    public dO(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        setCornerRadius(cornerRadius);
    }

    public void o(float interpolation) {
        if (this.interpolation != interpolation) {
            this.interpolation = interpolation;
            setCornerRadius(this.cornerRadius * interpolation);
        }
    }
}
