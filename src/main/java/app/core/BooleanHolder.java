/*
 * Immutable wrapper carrying one boolean flag fixed at construction.
 */
package app.core;

public final class BooleanHolder {
    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
