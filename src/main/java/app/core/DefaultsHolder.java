/*
 * Exposes one shared UnusedMarker instance as the static Companion field.
 */
package app.core;

public abstract class DefaultsHolder {
    public static final UnusedMarker Companion = new UnusedMarker();
}
