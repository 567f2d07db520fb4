/*
 * Kinds of website image, each with a minimum height in pixels: 1 for a small favicon, 64 for a
 * big one and 128 for a link preview.
 */
package com.caltarex.core.util;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum WebsiteImageType {
    FAV_ICON_SMALL(1),
    FAV_ICON_BIG(64),
    LINK_PREVIEW(128);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int minHeightPx;

    WebsiteImageType(int minHeightPx) {
        this.minHeightPx = minHeightPx;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getMinHeightPx() {
        return minHeightPx;
    }
}
