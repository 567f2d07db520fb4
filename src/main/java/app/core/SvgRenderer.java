package app.core;

import android.graphics.Canvas;
import android.util.Log;

/**
 * Draws SVG content onto a canvas with the current render state.
 */
public final class SvgRenderer {
    public final Canvas canvas;
    public RenderState state = new RenderState();

    public SvgRenderer(Canvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Reads the current state, so the answer follows whichever state is set now.
     */
    public boolean isVisible() {
        return state.visible;
    }

    /**
     * Uses String.format, so a format that does not fit args throws here. Logged under the tag
     * SVGAndroidRenderer.
     */
    public static void warn(String format, Object... args) {
        Log.w("SVGAndroidRenderer", String.format(format, args));
    }
}
