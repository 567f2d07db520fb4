package app.core;

/**
 * The succeeded state; one shared instance, which completes the operation's index.
 */
public final class DefaultRegistration extends Registration {
    public DefaultRegistration() {
    }

    @Override
    public String toString() {
        // Names the state, not the instance.
        return "SUCCESS";
    }
}
