package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The insets behind a ds0, read from the platform's WindowInsets. Types are the compat bits
 * (1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures, 32 mandatory
 * system gestures, 64 tappable element, 128 display cutout); overridden insets, when set, replace
 * what the platform reports for their type.
 */
public final class as0 {
    private static final int TYPE_COUNT = 8;
    public final WindowInsets platform;
    private iG[] overridden;

    public as0(WindowInsets platform) {
        this.platform = platform;
    }

    /** The insets of every type in typeMask, each side the largest among those types. */
    public iG g(int typeMask) {
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        for (int index = 0; index < TYPE_COUNT; index++) {
            int type = 1 << index;
            if ((typeMask & type) == 0) {
                continue;
            }
            iG insets = this.overridden != null && this.overridden[index] != null ? this.overridden[index] : platformInsets(type);
            left = Math.max(left, insets.a);
            top = Math.max(top, insets.b);
            right = Math.max(right, insets.c);
            bottom = Math.max(bottom, insets.d);
        }
        return new iG(left, top, right, bottom);
    }

    /** g(typeMask) as the framework's Insets. */
    public Insets getInsets(int typeMask) {
        return g(typeMask).d();
    }

    private iG platformInsets(int type) {
        if (this.platform == null) {
            return iG.e;
        }
        Insets insets = this.platform.getInsets(InsetsTypes.toPlatformType(type));
        return new iG(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The system window insets (status, navigation and caption bars, IME). */
    public iG l() {
        return g(1 | 2 | 4 | 8);
    }

    /** These insets with the system window insets consumed, i.e. set to zero. */
    public ds0 c() {
        if (this.platform == null) {
            return new ds0(this);
        }
        return ds0.h(null, new WindowInsets.Builder(this.platform)
                .setInsets(InsetsTypes.toPlatformType(1 | 2 | 4 | 8), Insets.NONE)
                .build());
    }

    public void q(iG[] overriddenInsets) {
        this.overridden = overriddenInsets;
    }
}
