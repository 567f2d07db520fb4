package app.core;

import com.google.android.material.elevation.ElevationOverlayProvider;

/**
 * What an ElevationDrawable draws: its fill colour and its elevation, which includes the
 * elevation of the views above it when an overlay provider asks for it.
 */
public final class ShapeDrawableState {
    public float elevation;
    public ElevationOverlayProvider elevationOverlayProvider;
    /**
     * An ARGB color int, as Android paints take it.
     */
    public int fillColor;
}
