// Stand-in for the VPN client library's com.caltarex.vpnclient.VpnClientState: the connection
// states every VPN client (strongSwan, Outline) reports to the app.
package com.caltarex.vpnclient;

public enum VpnClientState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    // The client was torn down and can no longer be used.
    DESTROYED
}
