/*
 * Holds one Paint built at class load and shared by every caller.
 */
package app.core;

import android.graphics.Paint;

public abstract class PaintHolder {
   public static final Paint paint = new Paint(3);
}
