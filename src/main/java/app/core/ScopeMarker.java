/*
 * Declares no members; implementing it only tags a type.
 */
package app.core;

public interface ScopeMarker {
}
