package app.core;

/**
 * Base of the insets builders: keeps the insets it starts from and the insets set per type bit
 * (insetTypes, indexed by the bit's position), and hands them to the per-kind setters on build.
 */
public class WindowInsetsConsumer {
    /**
     * One slot per type bit, from 1 << 0 through 1 << 7.
     */
    private static final int TYPE_COUNT = 8;

    public final WindowInsetsCompat insets;
    public PixelInsets[] insetTypes;

    public WindowInsetsConsumer() {
        // Starts from empty insets with no platform value.
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public WindowInsetsConsumer(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void setSystemWindowInsets(PixelInsets insets) {
    }

    public void setSystemGestureInsets(PixelInsets insets) {
    }

    public void setMandatorySystemGestureInsets(PixelInsets insets) {
    }

    public void setTappableElementInsets(PixelInsets insets) {
    }

    public void setStableInsets(PixelInsets insets) {
    }

    /** Keeps insets for every type bit in typeMask (1 status bars ... 128 display cutout). */
    public void setInsets(int typeMask, PixelInsets insets) {
        if (this.insetTypes == null) {
            // The array is made on first use, so a build() with nothing set passes nothing on.
            this.insetTypes = new PixelInsets[TYPE_COUNT];
        }
        for (int index = 0; index < TYPE_COUNT; index++) {
            // Mask bits above 7 are ignored. Example: mask 3 stores these insets for status bars
            // (index 0) and navigation bars (index 1).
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
        PixelInsets[] types = this.insetTypes;
        if (types == null) {
            return;
        }
        // Example: status bars (0, 24, 0, 0) and navigation bars (0, 0, 0, 48), ordered left, top,
        // right, bottom, give system window insets of (0, 24, 0, 48).
        PixelInsets statusBars = types[0] != null ? types[0] : this.insets.a.g(1);
        PixelInsets navigationBars = types[1] != null ? types[1] : this.insets.a.g(2);
        setSystemWindowInsets(new PixelInsets(Math.max(statusBars.a, navigationBars.a), Math.max(statusBars.b, navigationBars.b),
                Math.max(statusBars.c, navigationBars.c), Math.max(statusBars.d, navigationBars.d)));
        // Indexes 4, 5 and 6 are the gesture, mandatory gesture and tappable element types, that
        // is, bits 16, 32 and 64.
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

    /**
     * Applies again on every call and always returns the same insets object.
     */
    public WindowInsetsCompat build() {
        applyInsetTypes();
        return this.insets;
    }
}
