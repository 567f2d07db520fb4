package app.core;

import android.widget.TextView;

/**
 * Sets a text view's text size for auto-sizing; subclasses pick how the size is applied.
 */
public abstract class AutoSizeHelperBase {
    public final TextView view;

    public AutoSizeHelperBase(TextView view) {
        this.view = view;
    }

    /**
     * Subclasses decide how the view takes the size in the given unit.
     */
    public abstract void applyTextSize(int unit, float size);
}
