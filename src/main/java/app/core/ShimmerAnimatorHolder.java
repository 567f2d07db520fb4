package app.core;

import android.animation.ValueAnimator;

import java.util.LinkedHashSet;

/**
 * The one animator that pulses every shown shimmer placeholder, with the views it drives.
 */
public final class ShimmerAnimatorHolder {
    /**
     * Insertion-ordered without duplicates, so a view added twice is driven once.
     */
    public final LinkedHashSet views = new LinkedHashSet();
    public boolean isRunning;
    public ValueAnimator animator;
}
