package app.core;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.caltarex.outline.TunnelConfig;
import com.caltarex.outline.VpnTunnelService;
import com.caltarex.vpnclient.VpnClientError;
import com.caltarex.vpnclient.VpnClientState;

/**
 * The Outline (Shadowsocks) engine client. It binds the Outline tunnel service, starts one tunnel
 * there for the chosen server and stops it again, and reports the client states the connection
 * manager reads. The service's binder arrives through its service connection, TunnelServiceConnection
 * kind 0, which sets tunnelService; a connect asked before that waits for it.
 */
public final class VpnManager extends VpnClientController {
    // How often and how long a connect waits for the tunnel service to bind (5 s in all).
    private static final long BIND_WAIT_STEP_MS = 50L;
    /**
     * 100 steps of 50 ms: a connect gives up about 5000 ms after it starts if no binder has come.
     */
    private static final int BIND_WAIT_STEPS = 100;

    public final Application application;
    public final Object connectionManager;
    public final Object notificationManager;
    public final ConnectionHelper connectionLog;
    public final Object connectionRepository;
    // Service binding events; kept apart from the engine's connection log.
    public final Logger bypassLogger = Logger.logcat("OutlineVpnService");
    /**
     * Volatile because the binding callback writes it and connect, retries and stops read it.
     */
    public volatile VpnTunnelServiceInterface tunnelService;

    // Keeps tunnelService in step with the binding: set on connect, cleared on disconnect.
    private final ServiceConnection serviceConnection = new TunnelServiceConnection(this, 0);
    /**
     * Retries run on the main thread, where the service connection's callbacks also arrive, so
     * they never interleave.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only while bindService has accepted the connection; prevents a second bind and an
     * unbind of a connection never bound.
     */
    private boolean bound;
    /**
     * Never reset: after destroy, connect always throws.
     */
    private boolean destroyed;
    // The connect waiting for the binder, and the tunnel that runs; at most one of each.
    private VpnConfiguration pendingConfiguration;
    private String runningTunnelId;

    public VpnManager(Application application, Object connectionManager, Object notificationManager,
            ConnectionHelper connectionLog, Object connectionRepository) {
        this.application = application;
        this.connectionManager = connectionManager;
        this.notificationManager = notificationManager;
        this.connectionLog = connectionLog;
        this.connectionRepository = connectionRepository;
    }

    /** A client for code that has only a context, with no connection manager to report to. */
    public static VpnManager create(Context context) {
        // With no connection manager and no notification factory, states reach only the base
        // class: no notification is shown and errors are not reported.
        return new VpnManager((Application) context.getApplicationContext(), null, null, new ConnectionHelper(4), null);
    }

    @Override
    public void connect(AppCompatActivity activity, VpnConfiguration configuration) {
        if (this.destroyed) {
            throw new IllegalStateException("The Outline client is destroyed");
        }
        // Any running tunnel is stopped first, so at most one runs; its id is dropped even if the
        // stop fails.
        stopRunningTunnel();
        // CONNECTING comes before binding, so the notification shows during the wait.
        setClientState(VpnClientState.CONNECTING);
        // Replaces an earlier waiting connect; that one's next retry sees the change and stops.
        this.pendingConfiguration = configuration;
        bind();
        // Step 0 runs now: if the binder is already there, the tunnel starts before connect
        // returns.
        startWhenBound(configuration, 0);
    }

    private void bind() {
        if (this.bound) {
            return;
        }
        Intent intent = new Intent(this.application, VpnTunnelService.class);
        // If bindService refuses, bound stays false and startWhenBound fails at once without
        // waiting.
        this.bound = this.application.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        if (!this.bound) {
            this.connectionLog.log("Outline tunnel service could not be bound");
        }
    }

    private void startWhenBound(VpnConfiguration configuration, int step) {
        // A newer connect or a disconnect replaced this one.
        if (this.pendingConfiguration != configuration) {
            return;
        }
        VpnTunnelServiceInterface service = this.tunnelService;
        if (service != null) {
            // Cleared before starting, so this configuration starts at most once.
            this.pendingConfiguration = null;
            startTunnel(service, configuration);
        } else if (this.bound && step < BIND_WAIT_STEPS) {
            // Waiting goes on only while bound; a failed bind falls through to the error branch.
            this.handler.postDelayed(() -> startWhenBound(configuration, step + 1), BIND_WAIT_STEP_MS);
        } else {
            this.pendingConfiguration = null;
            this.connectionLog.log("Outline tunnel service is not available");
            // The state goes to DISCONNECTED before the error is reported.
            setClientState(VpnClientState.DISCONNECTED);
            reportError("VPN service is not available");
        }
    }

    private void startTunnel(VpnTunnelServiceInterface service, VpnConfiguration configuration) {
        // The tunnel runs under the one id the service proxy sends to stopTunnel and isRunning; the
        // configuration carries no separate secret, so the server id is what the tunnel
        // authenticates with.
        TunnelConfig tunnel = new TunnelConfig("aloha-outline-tunnel-default", configuration.address, configuration.port,
                configuration.serverId, configuration.cipher, configuration.enableUdpForwarding);
        int code;
        try {
            code = service.startTunnel(tunnel);
        } catch (RuntimeException e) {
            this.connectionLog.log("Outline tunnel start failed: " + e);
            // A runtime failure of the service counts as UNEXPECTED, so it ends in DISCONNECTED
            // and an error like any failed code.
            code = VpnTunnelService.ErrorCode.UNEXPECTED;
        }
        if (code == VpnTunnelService.ErrorCode.NO_ERROR) {
            // Recorded only on success, so disconnect after a failed start skips DISCONNECTING.
            this.runningTunnelId = tunnel.id;
            this.connectionLog.log("Outline tunnel " + tunnel.id + " started");
            setClientState(VpnClientState.CONNECTED);
        } else {
            this.connectionLog.log("Outline tunnel " + tunnel.id + " failed to start, error " + code);
            setClientState(VpnClientState.DISCONNECTED);
            reportError("Failed to connect to VPN: error " + code);
        }
    }

    private void stopRunningTunnel() {
        String tunnelId = this.runningTunnelId;
        VpnTunnelServiceInterface service = this.tunnelService;
        // Cleared before the stop call, so a stop that fails is never retried.
        this.runningTunnelId = null;
        // With the service gone there is nothing to call; the id is still dropped.
        if (tunnelId == null || service == null) {
            return;
        }
        try {
            service.stopTunnel(tunnelId);
            this.connectionLog.log("Outline tunnel " + tunnelId + " stopped");
        } catch (RemoteException e) {
            this.connectionLog.log("Outline tunnel " + tunnelId + " did not stop: " + e);
        }
    }

    @Override
    public void disconnect() {
        // Cancels a connect still waiting for the binder.
        this.pendingConfiguration = null;
        if (this.runningTunnelId != null) {
            setClientState(VpnClientState.DISCONNECTING);
            stopRunningTunnel();
        }
        // Always set, even when already disconnected, so listeners may get DISCONNECTED twice in a
        // row.
        setClientState(VpnClientState.DISCONNECTED);
    }

    @Override
    public void destroy() {
        // Disconnect runs while still bound, so the stop call can still reach the service.
        disconnect();
        if (this.bound) {
            this.application.unbindService(this.serviceConnection);
            this.bound = false;
        }
        // Cleared here because unbinding does not deliver onServiceDisconnected.
        this.tunnelService = null;
        this.destroyed = true;
    }

    // The connection manager follows the client's states and hears of its failures.
    @Override
    public void setClientState(VpnClientState newState) {
        // Order: base state first, then the notification, then the listener.
        super.setClientState(newState);
        updateNotification(newState);
        if (this.connectionManager instanceof VpnStateListener) {
            ((VpnStateListener) this.connectionManager).onVpnStateChanged(newState);
        }
    }

    private void reportError(String message) {
        if (this.connectionManager instanceof VpnStateListener) {
            ((VpnStateListener) this.connectionManager).onVpnError(VpnClientError.GENERIC_ERROR, message);
        }
    }

    // The VPN's ongoing notification (VpnNotificationFactory's id) stays while the tunnel is coming
    // up or up; its tap opens the activity the manager names.
    private void updateNotification(VpnClientState state) {
        if (!(this.notificationManager instanceof VpnNotificationFactory)) {
            return;
        }
        NotificationManager manager = this.application.getSystemService(NotificationManager.class);
        // DISCONNECTING and DISCONNECTED both cancel the notification.
        if (state == VpnClientState.CONNECTED || state == VpnClientState.CONNECTING) {
            // Without a VpnConnectionManager the activity name is empty.
            String activityClassName = this.connectionManager instanceof VpnConnectionManager
                    ? ((VpnConnectionManager) this.connectionManager).notificationActivityClassName : "";
            manager.notify(VpnNotificationFactory.VPN_NOTIFICATION_ID,
                    ((VpnNotificationFactory) this.notificationManager).buildNotification(state, activityClassName));
        } else {
            manager.cancel(VpnNotificationFactory.VPN_NOTIFICATION_ID);
        }
    }
}
