package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Sets insets by platform type on a WindowInsets.Builder (API 30 and up).
 */
public final class PlatformInsets {
    private PlatformInsets() {
    }

    /**
     * platformType must already be a WindowInsets.Type mask, not the compat bits. Convert it with
     * InsetsTypes.toPlatformType.
     */
    public static void setInsets(WindowInsets.Builder builder, int platformType, Insets insets) {
        builder.setInsets(platformType, insets);
    }
}
