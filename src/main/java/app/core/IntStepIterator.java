package app.core;

import java.util.NoSuchElementException;

/**
 * Iterator over first, first + step, ... up to last (down to it for a negative step). g says
 * whether a value is left; it is a field because the code reads it directly.
 */
public final class IntStepIterator extends PrimitiveIntIterator {
    private final int step;
    private final int finalElement;
    public boolean g;
    private int next;

    /**
     * Starts empty when first is already past last in the step's direction; a zero step counts as
     * ascending.
     */
    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.g = step > 0 ? first <= last : first >= last;
        // When empty, next is last, so a() reaches the end check with g false and throws at once.
        this.next = this.g ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.g;
    }

    @Override
    public int a() {
        int value = this.next;
        // The end is found by equality, so last must be reached exactly from first by step, as
        // IntervalProgression's last is.
        if (value == this.finalElement) {
            if (!this.g) {
                throw new NoSuchElementException();
            }
            this.g = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
