// Stand-in for the strongSwan fork's org.strongswan.android.StrongSwanDelegate: the app-supplied
// hooks the engine calls for its notification, database and profile choices.
package org.strongswan.android;

import android.app.Notification;
import android.content.Context;

import org.strongswan.android.data.DatabaseHelper;
import org.strongswan.android.data.ManagedConfigurationService;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;
import org.strongswan.android.logic.imc.ImcState;

public abstract class StrongSwanDelegate {
    // The engine's services are created by the system, so they find the app's delegate here.
    private static volatile StrongSwanDelegate instance;

    public static void setInstance(StrongSwanDelegate delegate) {
        instance = delegate;
    }

    public static StrongSwanDelegate getInstance() {
        return instance;
    }

    public abstract Notification buildNotification(CharonVpnService service, VpnProfile profile,
            VpnStateService.State state, VpnStateService.ErrorState errorState,
            VpnStateService vpnStateService, boolean forceExclude);

    public abstract void createNotificationChannel();

    public abstract DatabaseHelper getDatabaseHelper();

    public abstract int getErrorStringResId(VpnStateService.ErrorState errorState, ImcState imcState);

    public abstract ManagedConfigurationService getManagedConfigurationService();

    public abstract String getSelectedVpnProfileUuid(Context context);

    public abstract void showReconnectDialogForPasswordAuthError(VpnStateService vpnService,
            VpnProfile lastAttemptedVpnProfile);

    public abstract void saveRecentlyUsedProfileUuid(Context context, String uuid);

    public abstract Class<?> getServiceActivityClass();
}
