package app.core;

/**
 * The progression of a range of ints (kotlin's IntRange), here built with its step.
 */
public final class IntervalRange extends IntervalProgression {
    /**
     * Any non-zero step is accepted, and last is aligned as in IntervalProgression.
     */
    public IntervalRange(int first, int last, int step) {
        super(first, last, step);
    }
}
