/*
 * Binder interface of the tunnel service: asks whether a tunnel runs, starts one from a config,
 * and stops one by id.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.caltarex.outline.TunnelConfig;

public interface VpnTunnelServiceInterface extends IInterface {
    String DESCRIPTOR = "com.caltarex.outline.IVpnTunnelService";

    boolean isRunning(String tunnelId);

    int startTunnel(TunnelConfig config);

    int stopTunnel(String tunnelId) throws RemoteException;
}
