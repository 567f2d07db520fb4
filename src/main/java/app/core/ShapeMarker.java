/*
 * Declares a member-less annotation for marking code elements.
 */
package app.core;

public @interface ShapeMarker {
}
