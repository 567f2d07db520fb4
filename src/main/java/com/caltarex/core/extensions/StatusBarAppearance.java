/*
 * Two-value enum for a light or dark status bar, with its constants cached once for getEntries.
 */
package com.caltarex.core.extensions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum StatusBarAppearance {
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
