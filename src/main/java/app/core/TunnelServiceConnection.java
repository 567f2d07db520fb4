/*
 * Service-connection callback with two uses, chosen by kind at construction. Kind 0 treats target
 * as a VpnManager: connecting stores a tunnel-service interface in its tunnelService field,
 * disconnecting clears it, and both log the event. Any other kind treats target as a
 * RemoteServiceConnector, logs the event and posts a task to its handler, so the real work runs on
 * that handler's thread and not inside the callback.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class TunnelServiceConnection implements ServiceConnection {
    public final int kind;
    public final Object target;

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                IntrinsicsShortcuts.m(componentName, "className");
                VpnManager vpnManager = (VpnManager) this.target;
                // The field is cleared so later readers see null instead of a binder whose service
                // is gone.
                vpnManager.tunnelService = null;
                vpnManager.bypassLogger.info("VPN service disconnected");
                return;
            default:
                RemoteServiceConnector serviceContext = (RemoteServiceConnector) this.target;
                serviceContext.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                serviceContext.getHandler().post(new ServiceConnectionTask(this, 1));
                return;
        }
    }

    public TunnelServiceConnection(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                VpnTunnelServiceInterface vpnTunnelService2;
                IntrinsicsShortcuts.m(componentName, "className");
                IntrinsicsShortcuts.m(iBinder, "binder");
                int i = ParcelCodec.marker;
                // queryLocalInterface returns a local object only when the service runs in this
                // process. The instanceof check rejects an unrelated local type, and in every
                // other case a proxy over the raw binder is used.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.caltarex.outline.IVpnTunnelService");
                if (queryLocalInterface != null && (queryLocalInterface instanceof VpnTunnelServiceInterface)) {
                    vpnTunnelService2 = (VpnTunnelServiceInterface) queryLocalInterface;
                } else {
                    // Remote service: wrap the binder in a proxy.
                    VpnTunnelServiceProxy proxy = new VpnTunnelServiceProxy();
                    vpnTunnelService2 = proxy;
                    proxy.remote = iBinder;
                }
                VpnManager vpnManager = (VpnManager) this.target;
                vpnManager.tunnelService = vpnTunnelService2;
                vpnManager.bypassLogger.info("VPN service connected");
                return;
            default:
                RemoteServiceConnector serviceContext = (RemoteServiceConnector) this.target;
                serviceContext.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder travels inside the task because this callback has already returned by
                // the time the handler runs it.
                serviceContext.getHandler().post(new BinderConnectedTask(this, iBinder));
                return;
        }
    }
}
