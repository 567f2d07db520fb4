package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A scrim and its divider that fade together over root; AnimatedValueListener (id 3) sets their
 * alpha and redraws root.
 */
public final class AlphaBinding {
    /**
     * All three are held as given and never replaced, so one binding always fades the same pair.
     */
    public final Drawable scrim;
    public final Drawable divider;
    public final View root;

    public AlphaBinding(Drawable scrim, Drawable divider, View root) {
        this.scrim = scrim;
        this.divider = divider;
        this.root = root;
    }
}
