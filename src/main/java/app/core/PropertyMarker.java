package app.core;

/**
 * A property reference that can tell whether reflection on it is available; the holders keep
 * these in their CallbackMarker2 property lists.
 */
public interface PropertyMarker extends CallbackMarker2 {
    /**
     * Implementations decide how they report that reflection is unavailable.
     */
    void checkReflectionSupport();
}
