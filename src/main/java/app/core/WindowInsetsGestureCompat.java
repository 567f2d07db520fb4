/*
 * Extends the base insets wrapper with gesture and tappable-element insets read from the platform
 * WindowInsets. Each of the three getters converts its platform value on first use and caches it
 * in a field. Both constructors reset these fields to null, so an instance copied from another
 * recomputes them from its own platform insets.
 */
package app.core;

import android.view.WindowInsets;

public class WindowInsetsGestureCompat extends WindowInsetsCompatBase {
    public InsetsCompat systemGestureInsets;
    public InsetsCompat mandatorySystemGestureInsets;
    public InsetsCompat tappableElementInsets;

    public WindowInsetsGestureCompat(InsetsCompat windowInsetsWrapper, WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public WindowInsetsGestureCompat(InsetsCompat windowInsetsWrapper, WindowInsetsGestureCompat windowInsetsGestureCompat) {
        super(windowInsetsWrapper, windowInsetsGestureCompat);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetsCompat getMandatorySystemGestureInsets() {
        // After the first call the field is non-null, so later calls return the same InsetsCompat
        // without querying the platform again; the other two getters follow the same pattern.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetsCompat.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public InsetsCompat getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetsCompat.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetsCompat getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetsCompat.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // Unlike the getters, this result is not cached, because it depends on the four arguments
        // of each call.
        return InsetsCompat.fromPlatform(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(InsetsCompat insets) {
    }
}
