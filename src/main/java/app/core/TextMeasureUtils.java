package app.core;

import android.widget.TextView;

/**
 * Widths of text as a given view would draw it.
 */
public final class TextMeasureUtils {
    private TextMeasureUtils() {
    }

    // Rounded up, so a text that measures 149.2 px needs 150.
    public static int measureWidth(TextView view, String text) {
        // Uses the view's current paint, so text size and typeface must be set before measuring.
        return (int) Math.ceil(view.getPaint().measureText(text));
    }
}
