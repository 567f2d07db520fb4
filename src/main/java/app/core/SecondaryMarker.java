package app.core;

/**
 * Adds no members beyond MarkerInterface3.
 */
public interface SecondaryMarker extends MarkerInterface3 {
}
