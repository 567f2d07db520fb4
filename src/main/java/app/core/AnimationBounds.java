package app.core;

import android.graphics.Insets;

/**
 * The insets an animation starts from (lower) and ends at (upper).
 */
public final class AnimationBounds {
    public final Insets lowerBound;
    public final Insets upperBound;

    /**
     * Both insets are held as given, with no check that lower lies within upper.
     */
    public AnimationBounds(Insets lowerBound, Insets upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        return "Bounds{lower=" + lowerBound + " upper=" + upperBound + "}";
    }
}
