/*
 * Deferred action that marks a notification permission trigger as used and then reports an outcome
 * to a callback. run writes true under a key built from the trigger's name, with encryption
 * disabled. It does this before calling the callback, so a callback that reads the flag already
 * sees it set. It returns Unit.
 */
package app.core;

import com.caltarex.core.preferences.Preferences;
import com.caltarex.notifications.core.permission.NotificationPermissionRequestTrigger;
import kotlin.Unit;

public final class NotificationTriggerAction implements Computation {
    public final int type;
    public final PermissionHelper permissionHelper;
    public final NotificationPermissionRequestTrigger trigger;
    public final NotificationPermissionCallback callback;

    public NotificationTriggerAction(PermissionHelper permissionHelper, NotificationPermissionRequestTrigger notificationPermissionRequestTrigger, NotificationPermissionCallback notificationPermissionCallback, int i) {
        this.type = i;
        this.permissionHelper = permissionHelper;
        this.trigger = notificationPermissionRequestTrigger;
        this.callback = notificationPermissionCallback;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        NotificationPermissionCallback notificationPermissionCallback = this.callback;
        NotificationPermissionRequestTrigger notificationPermissionRequestTrigger = this.trigger;
        PermissionHelper permissionHelper = this.permissionHelper;
        // Type 0 reports TRUE; every other type takes the default branch, which writes the same
        // flag but reports FALSE.
        switch (this.type) {
            case 0: {
                // Throws NullPointerException here when permissionHelper is null, before anything
                // is stored.
                permissionHelper.getClass();
                // Uses the enum name, not the ordinal: a constant named HOME gives
                // notificationTriggerUsed_HOME, so reordering constants keeps old keys.
                String key = "notificationTriggerUsed_" + notificationPermissionRequestTrigger.name();
                PreferenceStore defaultStore = PreferenceStore.instance;
                Preferences.EncryptionMode mode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
                ((PreferenceStore) permissionHelper.primary).getClass();
                PreferenceStore.putBoolean(mode, key, true);
                notificationPermissionCallback.accept(Boolean.TRUE);
                return unit;
            }
            default: {
                permissionHelper.getClass();
                String key = "notificationTriggerUsed_" + notificationPermissionRequestTrigger.name();
                Preferences.EncryptionMode mode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
                ((PreferenceStore) permissionHelper.primary).getClass();
                PreferenceStore.putBoolean(mode, key, true);
                notificationPermissionCallback.accept(Boolean.FALSE);
                return unit;
            }
        }
    }
}
