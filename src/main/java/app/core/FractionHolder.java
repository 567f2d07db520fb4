package app.core;

/**
 * Keeps the fraction an animation has run; AnimatedValueListener (id 4) writes it each frame.
 */
public final class FractionHolder {
    /**
     * A plain field with no synchronization; the last frame written wins.
     */
    public float fraction;
}
