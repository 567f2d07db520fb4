package com.caltarex.core.preferences;

import app.core.AnimationUtils;
import kotlin.enums.EnumEntries;

/**
 * Whether preferences are stored encrypted or not.
 */
public enum Preferences$EncryptionMode {
    ENCRYPTION_DISABLED,
    ENCRYPTION_ENABLED;

    private static final EnumEntries $ENTRIES = AnimationUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
