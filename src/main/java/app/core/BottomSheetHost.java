package app.core;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

/**
 * A sheet whose content sits in a layout clipped to rounded corners; RoundedCornerBoundsListener
 * animates the corners of that layout.
 */
public final class BottomSheetHost {
    /**
     * The clipped layout whose corner radius the listener animates.
     */
    public final ClippableRoundedCornerLayout layout;

    public BottomSheetHost(ClippableRoundedCornerLayout layout) {
        this.layout = layout;
    }
}
