package app.core;

/**
 * kotlin.math rounding: half up, and NaN is refused.
 */
public final class MathUtils {

    public static int roundToInt(float value) {
        // Half up, e.g. 2.5 gives 3 and -2.5 gives -2; NaN throws.
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
