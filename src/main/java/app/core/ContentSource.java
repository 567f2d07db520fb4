/*
 * Marker interface that adds no members to BaseSource, only a distinct type.
 */
package app.core;

public interface ContentSource extends BaseSource {
}
