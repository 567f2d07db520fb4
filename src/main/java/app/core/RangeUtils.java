package app.core;

/**
 * Ranges and clamping, with the rules of kotlin.ranges.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /**
     * start up to end, end excluded; empty when end <= start.
     */
    public static IndexProgression until(int start, int end) {
        // end - 1 makes end exclusive. until(3, 3) gives last 2, below first, which is an empty
        // range.
        return new IndexProgression(start, end - 1, 1);
    }

    /**
     * The same range walked by the given positive step, in its own direction; last is moved back
     * to the last element the step reaches.
     */
    public static IndexProgression step(IndexProgression progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // The sign follows the original direction; a step of 2 over a descending range becomes -2.
        int s = progression.step > 0 ? step : -step;
        return new IndexProgression(progression.first, lastElement(progression.first, progression.last, s), s);
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        // min == max is allowed and returns that bound. A NaN value fails both comparisons below
        // and comes back as NaN.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        return value > maximumValue ? maximumValue : value;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Example: 1..9 step 3 gives differenceModulo(9, 1, 3) = mod(0 - 1, 3) = 2, so last is
            // 7 (1, 4, 7). For 1..10 it is 0, so last stays 10.
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        // Descending ranges mirror this: last is raised toward start by the leftover of the step.
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static int mod(int a, int b) {
        int m = a % b;
        // Java's % keeps the dividend's sign; adding b maps -1 % 3 = -1 to 2, so the result always
        // lies in 0..b-1.
        return m >= 0 ? m : m + b;
    }
}
