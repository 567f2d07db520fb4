package com.caltarex.component.recyclerview.decoration;

import app.core.CoroutineUtils;
import app.core.EnumEntryList;

/**
 * Where a divider is drawn relative to its item view; the two constants are the only modes.
 */
public enum DividerDecoration$DrawMode {
    BEFORE_VIEW,
    AFTER_VIEW;

    private static final EnumEntryList ENTRIES = CoroutineUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
