package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Reads ds0's platform insets by type mask (1 status bars, 2 navigation bars, 128 display cutout,
 * as WindowInsets.Type), with per-type overrides set by an insets builder.
 */
public final class as0 {
    public final WindowInsets insets;
    private iG[] overridden;

    public as0(WindowInsets insets) {
        this.insets = insets;
    }

    public iG g(int typeMask) {
        if (insets == null) {
            return iG.e;
        }
        Insets value = insets.getInsets(InsetsTypes.toPlatformType(typeMask));
        return new iG(value.left, value.top, value.right, value.bottom);
    }

    /** The system window insets. */
    public iG l() {
        if (insets == null) {
            return iG.e;
        }
        Insets value = insets.getSystemWindowInsets();
        return new iG(value.left, value.top, value.right, value.bottom);
    }

    /** The insets with the system window insets consumed. */
    public ds0 c() {
        return insets == null ? new ds0((WindowInsets) null) : new ds0(insets.consumeSystemWindowInsets());
    }

    public void q(iG[] insetTypes) {
        this.overridden = insetTypes;
    }
}
