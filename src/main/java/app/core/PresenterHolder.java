package app.core;

/**
 * Hover listener of a cascading menu, holding the popup it acts on.
 */
public final class PresenterHolder {
    public final Object target;

    /**
     * Kept as given, untyped and unchecked; null is accepted.
     */
    public PresenterHolder(Object target) {
        this.target = target;
    }
}
