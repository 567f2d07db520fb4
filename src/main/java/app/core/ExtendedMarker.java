/*
 * Interface that adds no members to TokenSink, so implementing it only marks a type.
 */
package app.core;

public interface ExtendedMarker extends TokenSink {
}
