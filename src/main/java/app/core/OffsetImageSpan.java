/*
 * Draws its drawable by translating the canvas to the computed position and drawing there. Size
 * measurement is left to ImageSpan, because getSize is not overridden.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An inline icon centred on the text line, moved down by verticalOffset pixels (up when
 * negative).
 */
public final class OffsetImageSpan extends ImageSpan {
    public final int verticalOffset;

    public OffsetImageSpan(Drawable drawable, int verticalOffset) {
        super(drawable);
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // Saving and restoring keeps the translation from shifting anything drawn after the span.
        canvas.save();
        // The gap is split evenly, and integer division drops the odd pixel. For example, with top
        // 0, bottom 40, height 24 and offset 3, the result is (40-24)/2+3 = 11.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2 + this.verticalOffset;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
