package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A VPN engine as the app drives it: connect with a configuration from an activity (which can
 * ask the user for the VPN permission), disconnect, and release it.
 */
public interface VpnClient {
    void connect(AppCompatActivity activity, VpnConfiguration configuration);

    void disconnect();

    /**
     * Unlike disconnect, this releases the client itself, not just the connection.
     */
    void destroy();
}
