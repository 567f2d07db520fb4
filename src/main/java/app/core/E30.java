package app.core;

/**
 * Thrown when received codewords hold more errors than the Reed-Solomon code can correct.
 */
public final class E30 extends Exception {
    public E30(String message) {
        super(message);
    }
}
