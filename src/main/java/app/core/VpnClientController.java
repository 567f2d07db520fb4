package app.core;

import androidx.appcompat.app.AppCompatActivity;

import com.caltarex.vpnclient.VpnClientState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * One VPN engine client (strongSwan or Outline) as the connection manager drives it. The state
 * flow and the connection times are kept here, so every client reports them the same way.
 */
public abstract class VpnClientController {
    public final MutableStateHolder state = StateFlows.mutableStateFlow(VpnClientState.DISCONNECTED);
    // Wall-clock time of the last switch to CONNECTED, 0 before the first connection.
    public long connectedAt;
    // Length of the last finished connection in ms, -1 when there was none.
    public long lastConnectionDuration = -1L;

    public abstract void connect(AppCompatActivity activity, VpnConfiguration configuration);

    public abstract void disconnect();

    // Releases the engine's bindings; the client is not used again afterwards.
    public abstract void destroy();

    public final StateFlow getVpnState() {
        return this.state;
    }

    /**
     * Records the new state and the connection times: leaving CONNECTED stores how long the
     * connection lasted.
     */
    public void setClientState(VpnClientState newState) {
        Object previous = this.state.getValue();
        // Only an actual change to CONNECTED restarts the clock, so repeated CONNECTED updates
        // keep it.
        if (newState == VpnClientState.CONNECTED && previous != VpnClientState.CONNECTED) {
            this.connectedAt = System.currentTimeMillis();
        } else if (previous == VpnClientState.CONNECTED && newState != VpnClientState.CONNECTED) {
            // For example, connecting at 1,000 and dropping at 61,000 gives 60,000 ms; other
            // transitions leave both times alone.
            this.lastConnectionDuration = System.currentTimeMillis() - this.connectedAt;
        }
        // The times are updated before the new state is published, so collectors already see them.
        this.state.setValue(newState);
    }
}
