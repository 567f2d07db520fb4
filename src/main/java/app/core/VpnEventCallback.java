package app.core;

import com.caltarex.vpnclient.VpnClientError;
import com.caltarex.vpnclient.VpnClientState;

/**
 * The listener the manager hands to engine clients: states and errors go back to the manager.
 */
public final class VpnEventCallback implements VpnStateListener {
    /**
     * Every call is passed straight on, on the caller's thread; nothing is queued or filtered
     * here.
     */
    public final VpnConnectionManager manager;

    public VpnEventCallback(VpnConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onVpnStateChanged(VpnClientState state) {
        // Forwards each state as it comes, repeats included.
        this.manager.onVpnStateChanged(state);
    }

    @Override
    public final void onVpnError(VpnClientError error, String message) {
        // The message goes on unchanged with the error.
        this.manager.onVpnError(error, message);
    }
}
