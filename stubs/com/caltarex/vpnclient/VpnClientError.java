// Stand-in for the VPN client library's com.caltarex.vpnclient.VpnClientError: the kinds of
// failure a VPN client reports with its message.
package com.caltarex.vpnclient;

public enum VpnClientError {
    // The VPN engine failed (connection, profile, certificate, service).
    GENERIC_ERROR,
    // The client was asked to work without what it needs (e.g. no server chosen).
    SDK_ERROR
}
