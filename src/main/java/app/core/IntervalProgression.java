package app.core;

/**
 * Ints from first to last by step (kotlin's IntProgression); last is a value the progression
 * reaches, so a loop may stop on it.
 */
public class IntervalProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntervalProgression(int first, int last, int step) {
        // A zero step would never move, so it is rejected.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        // The last value reached from first, not past end: end less the remainder of the span.
        if (step > 0) {
            // For example, 0 to 10 by 3 ends at 9, which is 10 less 1. An empty range keeps last
            // as given.
            this.last = first >= last ? last : last - Math.floorMod(Math.floorMod(last, step) - Math.floorMod(first, step), step);
        } else {
            // For example, 10 down to 0 by -3 ends at 1.
            this.last = first <= last ? last : last + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(last, -step), -step);
        }
    }
}
