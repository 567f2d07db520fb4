package com.caltarex.notifications.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Reads whether the app may post notifications and how many of its channels are switched on.
 */
public final class GetNotificationsStateUsecase {
    public final Context context;

    public GetNotificationsStateUsecase(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * The runtime permission is checked first (it exists from API 33), then the app-wide switch,
     * then the channels: all of them off reads as DISABLED, only some off as PARTIALLY_ENABLED.
     */
    public final Result execute() {
        // Below API 33 there is no runtime permission to check, so this step is skipped.
        if (Build.VERSION.SDK_INT >= 33
                && this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return Result.NO_PERMISSION;
        }
        NotificationManager manager = this.context.getSystemService(NotificationManager.class);
        // A missing NotificationManager counts as notifications not allowed.
        if (manager == null || !manager.areNotificationsEnabled()) {
            return Result.NOT_ALLOWED;
        }
        List<android.app.NotificationChannel> channels = manager.getNotificationChannels();
        int disabled = 0;
        for (android.app.NotificationChannel channel : channels) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                disabled++;
            }
        }
        // No channels is not DISABLED: disabled stays 0 and the result is ENABLED. Example: 1 of 3
        // channels off gives PARTIALLY_ENABLED, 3 of 3 gives DISABLED.
        if (!channels.isEmpty() && disabled == channels.size()) {
            return Result.DISABLED;
        }
        return disabled > 0 ? Result.PARTIALLY_ENABLED : Result.ENABLED;
    }

    /**
     * Outcome of checking notification state, from fully enabled through missing permission to
     * disabled.
     */
    public enum Result {
        ENABLED,
        PARTIALLY_ENABLED,
        NO_PERMISSION,
        NOT_ALLOWED,
        DISABLED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
