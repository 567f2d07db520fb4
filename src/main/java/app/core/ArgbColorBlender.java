package app.core;

import android.animation.ArgbEvaluator;

/**
 * Colour blending for animated text colours.
 */
public final class ArgbColorBlender {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private ArgbColorBlender() {
    }

    /** The ARGB colour fraction of the way from startColor to endColor. */
    public static Integer a(float fraction, Integer startColor, Integer endColor) {
        // Fraction 0 gives startColor and fraction 1 gives endColor. One shared evaluator serves
        // every call.
        return (Integer) EVALUATOR.evaluate(fraction, startColor, endColor);
    }
}
