// Stand-in for coil.Coil (coil 2.7): the process-wide ImageLoader, made on first use.
package coil;

import android.content.Context;

public final class Coil {
    private static ImageLoader imageLoader;

    private Coil() {
    }

    /**
     * The context is ignored here; Coil first uses the application's ImageLoaderFactory when the
     * application implements it.
     */
    public static synchronized ImageLoader imageLoader(Context context) {
        if (imageLoader == null) {
            imageLoader = new RealImageLoader();
        }
        return imageLoader;
    }
}
