/*
 * Forwards to Typeface.create with a base typeface, weight and italic flag.
 */
package app.core;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
    public static Typeface create(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
