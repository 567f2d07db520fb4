package app.core;

import com.caltarex.vpnclient.VpnClientError;
import com.caltarex.vpnclient.VpnClientState;

/**
 * Receives what a VPN client (strongSwan or Outline) reports: each state change and each error
 * with its message.
 */
public interface VpnStateListener {
    /**
     * Called for every change the client reports.
     */
    void onVpnStateChanged(VpnClientState state);

    /**
     * The message may give detail the error value lacks.
     */
    void onVpnError(VpnClientError error, String message);
}
