package app.core;

import android.graphics.Typeface;

/**
 * The typeface a text view waits for: the style to apply, the typeface once loaded, and whether
 * the request has finished either way.
 */
public final class TypefaceHolder {
    public final int style;
    /**
     * Null until a typeface is stored; resolved alone does not mean one was.
     */
    public Typeface typeface;
    public boolean resolved;

    public TypefaceHolder(int style) {
        this.style = style;
    }
}
