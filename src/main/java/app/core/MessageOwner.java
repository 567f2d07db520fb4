package app.core;

/**
 * A builder that hands out the message it works on.
 */
public interface MessageOwner {
    /**
     * Hands out the message itself, as the builder holds it.
     */
    MessageBase getOwner();
}
