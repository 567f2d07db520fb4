package app.core;

import android.view.View;

/**
 * The view layer type call ViewCompatImpl guards against a missing method.
 */
public final class LayerTypeApi {
    private LayerTypeApi() {
    }

    public static void setLayerType(View view, int layerType) {
        // A null paint draws the layer with the view's default paint.
        view.setLayerType(layerType, null);
    }
}
