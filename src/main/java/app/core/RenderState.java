package app.core;

import android.graphics.Paint;

/**
 * The SVG renderer's current drawing state: visibility, and the fill and stroke paints with
 * whether each is drawn.
 */
public final class RenderState {
    public boolean visible = true;
    /**
     * By default fill is drawn and stroke is not, matching SVG's defaults (fill black, stroke
     * none).
     */
    public boolean hasFill = true;
    public boolean hasStroke;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RenderState() {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }
}
