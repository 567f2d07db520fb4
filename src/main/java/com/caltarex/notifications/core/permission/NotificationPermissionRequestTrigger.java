package com.caltarex.notifications.core.permission;

import com.caltarex.vpn.R;

import app.core.PermissionStrings;

/**
 * Why the app asks for the notification permission, with the texts of that request. VPN: the
 * ongoing VPN notification needs it, so the connect flow asks before connecting.
 */
public enum NotificationPermissionRequestTrigger {
    /**
     * The only trigger; every text below is one of the VPN's string resources.
     */
    VPN;

    public String getPermissionRequestTitle(PermissionStrings strings) {
        // Read from the resources on each call; nothing is cached.
        return PermissionStrings.getString(R.string.notification_permission_vpn_title);
    }

    public String getRationaleMessage(PermissionStrings strings) {
        return PermissionStrings.getString(R.string.notification_permission_vpn_rationale);
    }

    public String getDeniedPermissionMessage(PermissionStrings strings) {
        return PermissionStrings.getString(R.string.notification_permission_vpn_denied);
    }

    /** Whether the system dialog comes at once, without the app's own explanation first. */
    public boolean getSkipInitialRationaleDialog() {
        // false: the app's own explanation comes before the system dialog.
        return false;
    }

    /**
     * Whether the app asks only once for this reason. The VPN asks again on each connect until
     * the permission is granted, since its notification is what shows the connection.
     */
    public boolean isOneTimeRequest() {
        return false;
    }
}
