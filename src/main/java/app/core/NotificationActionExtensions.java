/*
 * Configures a notification action builder so the action does not require device authentication.
 */
package app.core;

import android.app.Notification;

public abstract class NotificationActionExtensions {
    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
