package app.core;

/**
 * An int progression from first to last by step; last is already aligned to the step, so a loop
 * can stop at pos == last.
 */
public final class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    /**
     * The alignment is not checked here. For example, 0..10 by 3 must arrive as last 9.
     */
    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
