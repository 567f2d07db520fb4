package com.caltarex.core.preferences;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Holds the storage mode of the app's preferences; callers use only the nested EncryptionMode.
 */
public final class Preferences {

    /**
     * No instances; the class only holds the nested enum.
     */
    private Preferences() {
    }

    /**
     * Whether preferences are stored encrypted or not.
     */
    public enum EncryptionMode {
        ENCRYPTION_DISABLED,
        ENCRYPTION_ENABLED;

        /**
         * Built once from values(), so every getEntries call returns the same list, in declaration
         * order.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
