/*
 * A marker interface with no members of its own; it only extends Kotlin's KMappedMarker.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ObservableMarker extends KMappedMarker {
}
