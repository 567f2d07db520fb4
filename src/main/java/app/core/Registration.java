package app.core;

/**
 * A state an operation reports to its listeners: in progress, succeeded, or failed with a cause.
 */
public abstract class Registration {
    /**
     * Package-private constructor: only classes in app.core can extend this state type.
     */
    Registration() {
    }
}
