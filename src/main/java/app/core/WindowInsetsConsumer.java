package app.core;

/**
 * Base of the insets builders: keeps the insets it starts from and the insets set per type bit
 * (insetTypes, indexed by the bit's position), and hands them to the per-kind setters on build.
 */
public class WindowInsetsConsumer {
    private static final int TYPE_COUNT = 8;

    public final ds0 insets;
    public iG[] insetTypes;

    public WindowInsetsConsumer() {
        this(new ds0((ds0) null));
    }

    public WindowInsetsConsumer(ds0 insets) {
        this.insets = insets;
    }

    public void setSystemWindowInsets(iG insets) {
    }

    public void setSystemGestureInsets(iG insets) {
    }

    public void setMandatorySystemGestureInsets(iG insets) {
    }

    public void setTappableElementInsets(iG insets) {
    }

    public void setStableInsets(iG insets) {
    }

    /** Keeps insets for every type bit in typeMask (1 status bars ... 128 display cutout). */
    public void setInsets(int typeMask, iG insets) {
        if (this.insetTypes == null) {
            this.insetTypes = new iG[TYPE_COUNT];
        }
        for (int index = 0; index < TYPE_COUNT; index++) {
            if ((typeMask & (1 << index)) != 0) {
                this.insetTypes[index] = insets;
            }
        }
    }

    /**
     * Passes the per-type insets on: status and navigation bars together as the system window
     * insets (the larger side of each, a missing one read from the starting insets), then the
     * gesture and tappable insets that were set.
     */
    public final void applyInsetTypes() {
        iG[] types = this.insetTypes;
        if (types == null) {
            return;
        }
        iG statusBars = types[0] != null ? types[0] : this.insets.a.g(1);
        iG navigationBars = types[1] != null ? types[1] : this.insets.a.g(2);
        setSystemWindowInsets(new iG(Math.max(statusBars.a, navigationBars.a), Math.max(statusBars.b, navigationBars.b),
                Math.max(statusBars.c, navigationBars.c), Math.max(statusBars.d, navigationBars.d)));
        if (types[4] != null) {
            setSystemGestureInsets(types[4]);
        }
        if (types[5] != null) {
            setMandatorySystemGestureInsets(types[5]);
        }
        if (types[6] != null) {
            setTappableElementInsets(types[6]);
        }
    }

    public ds0 build() {
        applyInsetTypes();
        return this.insets;
    }
}
