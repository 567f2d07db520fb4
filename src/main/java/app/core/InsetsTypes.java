package app.core;

import android.view.WindowInsets;

/**
 * Maps the app's inset type bits (1 status bars, 2 navigation bars, 4 caption bar, 8 ime,
 * 16 system gestures, 32 mandatory gestures, 64 tappable element, 128 display cutout) to
 * WindowInsets.Type's.
 */
public final class InsetsTypes {
    private InsetsTypes() {
    }

    /**
     * WindowInsets.Type needs API 30. Bits above 128 are dropped, and 0 gives 0.
     */
    public static int toPlatformType(int typeMask) {
        // For example, 1 | 8 = 9 maps to statusBars() | ime().
        int result = 0;
        if ((typeMask & 1) != 0) result |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) result |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) result |= WindowInsets.Type.captionBar();
        if ((typeMask & 8) != 0) result |= WindowInsets.Type.ime();
        if ((typeMask & 16) != 0) result |= WindowInsets.Type.systemGestures();
        if ((typeMask & 32) != 0) result |= WindowInsets.Type.mandatorySystemGestures();
        if ((typeMask & 64) != 0) result |= WindowInsets.Type.tappableElement();
        if ((typeMask & 128) != 0) result |= WindowInsets.Type.displayCutout();
        return result;
    }
}
