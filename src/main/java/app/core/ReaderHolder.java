package app.core;

/**
 * Holds the reader a LineIterator reads its lines from.
 */
public final class ReaderHolder {
    /**
     * Starts null. It is typed Object, so whoever reads it casts it back.
     */
    public Object value;
}
