// Stand-in for com.google.android.material.elevation.ElevationOverlayProvider (material 1.12):
// whether surfaces are lightened by their elevation, as dark themes do; the app's copies read the
// flag as a field.
package com.google.android.material.elevation;

public class ElevationOverlayProvider {
    public final boolean elevationOverlayEnabled;

    public ElevationOverlayProvider(boolean elevationOverlayEnabled) {
        this.elevationOverlayEnabled = elevationOverlayEnabled;
    }
}
