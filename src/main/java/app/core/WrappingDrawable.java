package app.core;

import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one it wraps; such drawables are not wrapped again.
 */
public interface WrappingDrawable {
    /**
     * Gives the inner drawable, so callers can reach what is actually drawn.
     */
    Drawable getWrappedDrawable();
}
