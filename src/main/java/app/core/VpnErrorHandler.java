package app.core;

import android.util.Log;

import com.caltarex.vpnclient.VpnClientError;

/**
 * Keeps the last VPN error and logs each one, so a report or a retry can tell what failed.
 */
public final class VpnErrorHandler {
    /**
     * Only the latest error is kept; each handle call overwrites both fields, so an earlier
     * failure is lost unless the log holds it.
     */
    public VpnClientError lastError;
    public String lastMessage;

    /**
     * Both fields are set before logging, so a reader that follows the log line already sees this
     * error.
     */
    public final void handle(VpnClientError error, String message) {
        this.lastError = error;
        this.lastMessage = message;
        Log.w("VpnError", error + ": " + message);
    }
}
