// Stand-in for strongSwan's org.strongswan.android.logic.CharonVpnService: the VpnService that
// owns the tunnel. Here it holds no tunnel; it keeps the ongoing VPN notification (built by the
// app's StrongSwanDelegate) in step with VpnStateService and ends itself on disconnect. While
// connected, the local stand-in server answers IP lookups as seen through the profile's gateway.
package org.strongswan.android.logic;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;

import com.caltarex.standin.StandInServer;

import org.strongswan.android.StrongSwanDelegate;

public class CharonVpnService extends VpnService implements VpnStateService.VpnStateListener {
    public static final String DISCONNECT_ACTION = "org.strongswan.android.CharonVpnService.DISCONNECT";
    public static final int VPN_STATE_NOTIFICATION_ID = 1;
    // Used only when the app installed no delegate to build the notification.
    private static final String FALLBACK_CHANNEL_ID = "org.strongswan.android.vpn";

    private VpnStateService stateService;
    private boolean bound;
    private boolean foreground;
    // A start that asked to connect before the state service was bound.
    private Bundle pendingConnect;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (!(binder instanceof VpnStateService.LocalBinder)) {
                return;
            }
            stateService = ((VpnStateService.LocalBinder) binder).getService();
            stateService.registerListener(CharonVpnService.this);
            // A system start can arrive before this binding completes. Its bundle waits in
            // pendingConnect and is connected here, and a later such start replaces an earlier one
            // still waiting.
            if (pendingConnect != null) {
                Bundle info = pendingConnect;
                pendingConnect = null;
                stateService.connect(info, true);
            }
            updateNotification();
            updateTunnel();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            stateService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        bound = bindService(new Intent(this, VpnStateService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && DISCONNECT_ACTION.equals(intent.getAction())) {
            stopTunnel();
            return START_NOT_STICKY;
        }
        showForeground();
        if (intent == null || VpnService.SERVICE_INTERFACE.equals(intent.getAction())) {
            // Started by the system (always-on VPN): connect the profile the app has selected.
            StrongSwanDelegate delegate = StrongSwanDelegate.getInstance();
            String uuid = delegate != null ? delegate.getSelectedVpnProfileUuid(this) : null;
            if (uuid != null) {
                Bundle info = new Bundle();
                info.putString(VpnStateService.KEY_UUID, uuid);
                if (stateService != null) {
                    stateService.connect(info, true);
                } else {
                    pendingConnect = info;
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        // The user gave the VPN to another app or turned it off in the system settings.
        if (stateService != null) {
            stateService.disconnect();
        } else {
            stopTunnel();
        }
    }

    @Override
    public void onDestroy() {
        StandInServer.vpn().setTunnel(null);
        if (stateService != null) {
            stateService.unregisterListener(this);
            stateService = null;
        }
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        super.onDestroy();
    }

    @Override
    public void stateChanged() {
        updateNotification();
        updateTunnel();
    }

    private void updateTunnel() {
        VpnStateService service = stateService;
        boolean up = service != null && service.getState() == VpnStateService.State.CONNECTED
                && service.getProfile() != null;
        StandInServer.vpn().setTunnel(up ? service.getProfile().getGateway() : null);
    }

    @Override
    public void errorChanged() {
        updateNotification();
    }

    private void stopTunnel() {
        if (foreground) {
            // An error notification stays after the service has gone, so the user can see it.
            boolean keep = stateService != null
                    && stateService.getErrorState() != VpnStateService.ErrorState.NO_ERROR;
            stopForeground(keep ? STOP_FOREGROUND_DETACH : STOP_FOREGROUND_REMOVE);
            foreground = false;
        }
        stopSelf();
    }

    private void showForeground() {
        Notification notification = buildNotification();
        startForeground(VPN_STATE_NOTIFICATION_ID, notification);
        foreground = true;
    }

    private void updateNotification() {
        if (!foreground) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(VPN_STATE_NOTIFICATION_ID, buildNotification());
    }

    private Notification buildNotification() {
        VpnStateService service = stateService;
        StrongSwanDelegate delegate = StrongSwanDelegate.getInstance();
        if (delegate != null) {
            delegate.createNotificationChannel();
            return delegate.buildNotification(this,
                    service != null ? service.getProfile() : null,
                    service != null ? service.getState() : VpnStateService.State.DISABLED,
                    service != null ? service.getErrorState() : VpnStateService.ErrorState.NO_ERROR,
                    service, false);
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(FALLBACK_CHANNEL_ID,
                getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW));
        int icon = getApplicationInfo().icon;
        return new Notification.Builder(this, FALLBACK_CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_lock_lock)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setOngoing(true)
                .build();
    }
}
