package app.core;

import android.view.View;

/**
 * View calls that ViewCompatImpl makes through newer platform methods where it can; this base is
 * its fallback.
 */
public class ViewCompatBase {
    public void setLayerType(View view, int layerType) {
        // A null paint gives the layer its default paint.
        view.setLayerType(layerType, null);
    }
}
