package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Process-wide values of the VPN part: the application context (set by the Application at start)
 * and the client that stands in until a real engine client is made for the first connect.
 */
public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();
    /**
     * Null until the Application assigns it at start, so code that runs earlier reads null.
     */
    public static Context context;
    /**
     * One idle client for the whole process; since the field is final, the connect action cannot
     * replace it here.
     */
    public static final VpnClientController idleVpnClient = new IdleVpnClient();

    private AppGlobals() {
    }

    /**
     * Holds no engine, so there is no tunnel to open or close. Connecting always replaces it with
     * the engine client of the server's provider type (see connectVpnAction) before connect runs.
     */
    public static final class IdleVpnClient extends VpnClientController {
        @Override
        public void connect(AppCompatActivity activity, VpnConfiguration configuration) {
            // Reaching this means connect ran before the idle client was replaced, so failing
            // stops a connect that would open nothing.
            throw new IllegalStateException("No VPN engine client: the connect action replaces the idle client first");
        }

        @Override
        public void disconnect() {
            // There is no tunnel to tear down, so stopping only reports the disconnected state.
            setClientState(com.caltarex.vpnclient.VpnClientState.DISCONNECTED);
        }

        @Override
        public void destroy() {
            setClientState(com.caltarex.vpnclient.VpnClientState.DISCONNECTED);
        }
    }
}
