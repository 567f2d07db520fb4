package app.core;

/**
 * The ints from first to last, both included; empty when last is below first.
 */
public final class InclusiveIntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public InclusiveIntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /**
     * For example, 5..4 is empty and 3..3 holds the single value 3.
     */
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public IntStepIterator iterator() {
        // The step is always 1.
        return new IntStepIterator(this.first, this.last, 1);
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
