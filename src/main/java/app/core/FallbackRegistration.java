package app.core;

/**
 * The in-progress state every operation starts in.
 */
public final class FallbackRegistration extends Registration {
    public FallbackRegistration() {
    }

    /**
     * Shown as IN_PROGRESS, the state's name, rather than an object hash.
     */
    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
