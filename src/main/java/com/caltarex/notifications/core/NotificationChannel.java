/*
 * Notification channels, each with a string id, a string resource for its display name and an
 * importance level exposed through getters. Every channel except PRIVACY_UPDATES goes through the
 * defaults constructor and ends up with importance 2, while PRIVACY_UPDATES sets 4 directly.
 */
package com.caltarex.notifications.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum NotificationChannel {
    DOWNLOADS("downloads", com.caltarex.resources.R.string.channel_name_downloads, 0, 4, (DefaultConstructorMarker) null),
    GENERAL("general", com.caltarex.resources.R.string.title_general, 0, 4, (DefaultConstructorMarker) null),
    MEDIA("media", com.caltarex.resources.R.string.channel_name_media, 0, 4, (DefaultConstructorMarker) null),
    PUSH("push", com.caltarex.resources.R.string.channel_name_push, 0, 4, (DefaultConstructorMarker) null),
    /**
     * Uses the three-argument constructor, so its 4 is the importance itself, not a defaults mask.
     */
    PRIVACY_UPDATES("privacy_updates", com.caltarex.resources.R.string.channel_name_privacy_updates, 4),
    WFS("wfs", com.caltarex.resources.R.string.channel_name_wfs, 0, 4, (DefaultConstructorMarker) null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;
    private final int importance;
    private final int nameResId;

    NotificationChannel(String id, int nameResId, int importance) {
        this.id = id;
        this.nameResId = nameResId;
        this.importance = importance;
    }

    // When bit 4 of the mask is set, the importance defaults to 2.
    NotificationChannel(String id, int nameResId, int importance, int defaultsMask, DefaultConstructorMarker marker) {
        // DOWNLOADS passes importance 0 and mask 4: 4 & 4 is 4, nonzero, so 2 is used and the 0 is
        // ignored; a mask of 0 would keep the passed importance.
        this(id, nameResId, (defaultsMask & 4) != 0 ? 2 : importance);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final int getNameResId() {
        return this.nameResId;
    }
}
