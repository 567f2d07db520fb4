package app.core;

/**
 * The status of a key in a keyset, in the keyset format's order; only ENABLED keys may be used.
 */
public enum KeyState {
    /**
     * Keep the declaration order; it matches the keyset format's status order.
     */
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED
}
