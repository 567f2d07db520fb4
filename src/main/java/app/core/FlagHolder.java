/*
 * Abstract base that holds one boolean fixed at construction.
 */
package app.core;

public abstract class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
