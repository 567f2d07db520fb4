/*
 * Records, slot by slot, each element with the old state it returned, so they can be put back
 * afterwards. append fills the arrays in call order up to the count given at construction, and one
 * call more throws ArrayIndexOutOfBoundsException. restore then walks from the last slot back to
 * the first.
 */
package app.core;

/**
 * The old thread state of every ThreadBoundElement of a context, kept to restore them in reverse
 * order.
 */
public final class ThreadStateHolder {
    public final Composable context;
    public final Object[] values;
    public final ThreadBoundElement[] elements;
    private int index;

    public ThreadStateHolder(Composable context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadBoundElement[count];
    }

    public void append(ThreadBoundElement element, Object value) {
        this.values[this.index] = value;
        this.elements[this.index] = element;
        this.index++;
    }

    public void restore(Composable context) {
        // Undoes the states in reverse, and skips slots that append never filled.
        for (int i = this.elements.length - 1; i >= 0; i--) {
            ThreadBoundElement element = this.elements[i];
            if (element != null) {
                element.restoreThreadContext(context, this.values[i]);
            }
        }
    }
}
