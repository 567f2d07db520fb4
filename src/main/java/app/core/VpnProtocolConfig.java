/*
 * Marker interface joining ExtendedMarker and BaseMarker, with no members of its own.
 */
package app.core;

public interface VpnProtocolConfig extends ExtendedMarker, BaseMarker {
}
