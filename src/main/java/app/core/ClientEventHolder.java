package app.core;

/**
 * Wraps one messaging client event, which MessagingClientEventEncoder writes as field 1.
 */
public final class ClientEventHolder {
    /**
     * Untyped here, and written as field 1 whatever event it holds.
     */
    public final Object payload;

    public ClientEventHolder(Object payload) {
        this.payload = payload;
    }
}
