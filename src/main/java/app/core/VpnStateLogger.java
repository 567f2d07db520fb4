package app.core;

import android.util.Log;

import com.caltarex.vpnclient.VpnClientState;

/**
 * Writes each VPN state change to the log with the time since the previous one.
 */
public final class VpnStateLogger {
    /**
     * -1 marks that no state has been logged yet.
     */
    public long lastChangeAt = -1L;

    public final void log(VpnClientState state) {
        long now = System.currentTimeMillis();
        // Example: states logged at 1000 and 1250 ms give "250 ms after the previous state".
        String since = this.lastChangeAt < 0 ? "first state" : (now - this.lastChangeAt) + " ms after the previous state";
        this.lastChangeAt = now;
        Log.i("VpnState", state + " (" + since + ")");
    }
}
