/*
 * Paints a shape described by its drawable state. The outline path is worked out lazily from the
 * shape model, the interpolation and the current bounds, then cached until the bounds change. draw
 * fills that path and then strokes it. The state also serves as the constant state and holds the
 * alpha that setAlpha writes and draw applies to the fill.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws its state's shape: the path of the shape model within the bounds, filled with the fill
 * colour and outlined with the stroke. needsRefresh says the path must be worked out again.
 */
public class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeDrawableState drawableState;
    public boolean needsRefresh = true;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public MaterialShapeDrawable(MaterialShapeDrawableState drawableState) {
        this.drawableState = drawableState;
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Rebuilds the path only while needsRefresh is set. Both draw and getOutline come through
     * here, so whichever runs first after a bounds change picks up the new bounds.
     */
    private Path shapePath() {
        if (needsRefresh) {
            rect.set(getBounds());
            ShapePathProvider.INSTANCE.calculatePath(drawableState.shapeAppearanceModel, drawableState.interpolation, rect, null, path);
            needsRefresh = false;
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        int[] state = getState();
        if (drawableState.fillColor != null) {
            fillPaint.setColor(drawableState.fillColor.getColorForState(state, drawableState.fillColor.getDefaultColor()));
            // Scales the colour's own alpha by the state alpha. For example, colour alpha 255 with
            // state alpha 128 gives 255*128/255 = 128.
            fillPaint.setAlpha(fillPaint.getAlpha() * drawableState.alpha / 255);
            canvas.drawPath(shapePath(), fillPaint);
        }
        // The stroke is skipped when its colour is missing or its width is zero or negative.
        if (drawableState.strokeColor != null && drawableState.strokeWidth > 0) {
            strokePaint.setStrokeWidth(drawableState.strokeWidth);
            strokePaint.setColor(drawableState.strokeColor.getColorForState(state, drawableState.strokeColor.getDefaultColor()));
            canvas.drawPath(shapePath(), strokePaint);
        }
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        // Marks the cached path stale before the superclass handles the change, so the next draw
        // or outline request rebuilds it for the new bounds.
        needsRefresh = true;
        super.onBoundsChange(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setPath(shapePath());
    }

    @Override
    public void setAlpha(int alpha) {
        drawableState.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return drawableState;
    }
}
