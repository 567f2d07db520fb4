package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The physical size of the default display.
 */
public final class ScreenMetrics {
    public final Context context;

    public ScreenMetrics(Context context) {
        this.context = context;
    }

    /** The diagonal in inches, from the pixel size and the physical dots per inch. */
    public float getScreenDiagonal() {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        // Pixels over dots per inch gives inches per side; a 3 in by 4 in display gives a 5 in
        // diagonal.
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return (float) Math.sqrt(width * width + height * height);
    }
}
