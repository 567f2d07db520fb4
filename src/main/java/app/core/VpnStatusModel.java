package app.core;

import com.caltarex.vpn.main.VpnConnectButtonState;
import com.caltarex.vpnclient.VpnClientState;
import kotlin.coroutines.Continuation;

/**
 * Joins the VPN client's state with whether a connect may start now into the main button's state.
 */
public final class VpnStatusModel {

    /**
     * A connected client offers disconnect; a client in transition shows progress; an idle one
     * offers connect only when canConnect is true and is disabled otherwise.
     */
    public static Object combineState(VpnStatusModel model, VpnClientState state, boolean canConnect, Continuation continuation) {
        // While the client is connected or in transition, the result never depends on canConnect.
        switch (state) {
            case CONNECTED:
                return VpnConnectButtonState.DISCONNECT;
            case CONNECTING:
            case DISCONNECTING:
                return VpnConnectButtonState.LOADING;
            // Every state other than the three above falls here, so any further client state is
            // treated as idle.
            default:
                return canConnect ? VpnConnectButtonState.CONNECT : VpnConnectButtonState.DISABLED;
        }
    }
}
