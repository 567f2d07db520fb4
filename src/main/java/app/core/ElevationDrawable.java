package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A view background filled with one colour that knows its elevation; AnimationUtils updates the
 * elevation from the view tree so the drawable can redraw when it changes.
 */
public final class ElevationDrawable extends Drawable {
    public final ShapeDrawableState state;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public ElevationDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    public void setElevation(float elevation) {
        if (state.elevation != elevation) {
            state.elevation = elevation;
            invalidateShadow();
        }
    }

    // The shadow is drawn with the shape, so redrawing the drawable renews it.
    public void invalidateShadow() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(state.fillColor);
        // The drawable's alpha scales the colour's own alpha.
        paint.setAlpha((state.fillColor >>> 24) * alpha / 255);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
