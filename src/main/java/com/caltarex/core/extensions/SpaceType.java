/*
 * Two-value enum telling padding from margin, with its constants cached once for getEntries.
 */
package com.caltarex.core.extensions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SpaceType {
    PADDING,
    MARGIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
