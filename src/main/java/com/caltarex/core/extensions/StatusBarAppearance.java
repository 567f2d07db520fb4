package com.caltarex.core.extensions;

import app.core.AnimationUtils;
import kotlin.enums.EnumEntries;

/**
 * Light or dark look of the status bar.
 */
public enum StatusBarAppearance {
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES = AnimationUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
