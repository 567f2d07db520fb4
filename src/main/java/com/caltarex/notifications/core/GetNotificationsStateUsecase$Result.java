package com.caltarex.notifications.core;

import app.core.AnimationUtils;
import kotlin.enums.EnumEntries;

/**
 * Outcome of checking notification state, from fully enabled through missing permission to
 * disabled.
 */
public enum GetNotificationsStateUsecase$Result {
    ENABLED,
    PARTIALLY_ENABLED,
    NO_PERMISSION,
    NOT_ALLOWED,
    DISABLED;

    private static final EnumEntries $ENTRIES = AnimationUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
