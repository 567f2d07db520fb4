package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The insets behind a WindowInsetsCompat, read from the platform's WindowInsets. Types are the compat bits
 * (1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures, 32 mandatory
 * system gestures, 64 tappable element, 128 display cutout); overridden insets, when set, replace
 * what the platform reports for their type.
 */
public final class PlatformWindowInsets {
    /**
     * Compat bits 1 through 128. The overridden array is indexed by bit position, not by bit
     * value.
     */
    private static final int TYPE_COUNT = 8;
    public final WindowInsets platform;
    private PixelInsets[] overridden;

    public PlatformWindowInsets(WindowInsets platform) {
        this.platform = platform;
    }

    /** The insets of every type in typeMask, each side the largest among those types. */
    public PixelInsets g(int typeMask) {
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        for (int index = 0; index < TYPE_COUNT; index++) {
            int type = 1 << index;
            if ((typeMask & type) == 0) {
                continue;
            }
            // When overrides are set, the array needs an entry at the index of every type asked
            // for. A null entry falls back to the platform value.
            PixelInsets insets = this.overridden != null && this.overridden[index] != null ? this.overridden[index] : platformInsets(type);
            // Sides combine by maximum, not sum. A status bar top of 63 and a caption top of 40
            // give a top of 63.
            left = Math.max(left, insets.a);
            top = Math.max(top, insets.b);
            right = Math.max(right, insets.c);
            bottom = Math.max(bottom, insets.d);
        }
        return new PixelInsets(left, top, right, bottom);
    }

    /** g(typeMask) as the framework's Insets. */
    public Insets getInsets(int typeMask) {
        return g(typeMask).d();
    }

    private PixelInsets platformInsets(int type) {
        if (this.platform == null) {
            // Without platform insets, each type with no override counts as zero.
            return PixelInsets.e;
        }
        Insets insets = this.platform.getInsets(InsetsTypes.toPlatformType(type));
        return new PixelInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The system window insets (status, navigation and caption bars, IME). */
    public PixelInsets l() {
        return g(1 | 2 | 4 | 8);
    }

    /** These insets with the system window insets consumed, i.e. set to zero. */
    public WindowInsetsCompat c() {
        if (this.platform == null) {
            // With no platform object there is nothing to consume, so this state is wrapped as it
            // is.
            return new WindowInsetsCompat(this);
        }
        // Only the platform values are copied. Overrides set with q do not reach the result.
        // WindowInsets.Builder.setInsets needs API 30.
        return WindowInsetsCompat.h(null, new WindowInsets.Builder(this.platform)
                .setInsets(InsetsTypes.toPlatformType(1 | 2 | 4 | 8), Insets.NONE)
                .build());
    }

    /**
     * The array is stored, not copied, so later changes to it show up in g. Null drops all
     * overrides.
     */
    public void q(PixelInsets[] overriddenInsets) {
        this.overridden = overriddenInsets;
    }
}
