package app.core;

import android.graphics.Paint;

/**
 * The paint ShadowOperations draw shape shadows with, in one shadow color.
 */
public final class ShadowPainter {
    /**
     * Anti-aliased so soft shadow edges don't show stair steps.
     */
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowPainter(int shadowColor) {
        shadowPaint.setColor(shadowColor);
    }
}
