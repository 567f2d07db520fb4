package app.core;

/**
 * Something whose state can be put back to its start.
 */
public interface Resettable {
    void reset();
}
