package app.core;

/**
 * Told of a device event with its two values: the old and new orientation labels, or whether
 * memory is critical and the trim level.
 */
public interface EventCallback {
    /**
     * Both values are untyped; the receiver casts them by the event it listens for.
     */
    void invoke(Object first, Object second);
}
