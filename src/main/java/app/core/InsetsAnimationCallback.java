package app.core;

import android.view.animation.Interpolator;

/**
 * The state of one window insets animation: which insets types it moves, how, for how long, and
 * how far it has got.
 */
public class InsetsAnimationCallback {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    /**
     * This is raw progress: 0 at start and 1 at end. It is not clamped here.
     */
    public float fraction;
    /**
     * The animation starts fully opaque.
     */
    public float alpha = 1f;

    public InsetsAnimationCallback(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public float getInterpolatedFraction() {
        // With no interpolator the progress is linear, so 0.25 stays 0.25.
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    // WindowInsetsAnimationImpl overrides these to read the platform animation instead.
    public int getTypeMask() {
        return typeMask;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
