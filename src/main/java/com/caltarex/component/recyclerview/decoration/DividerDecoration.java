package com.caltarex.component.recyclerview.decoration;

import app.core.CoroutineUtils;
import app.core.EnumEntryList;

/**
 * Holds the divider draw modes; app.core.DividerDecoration draws the dividers and uses only the
 * nested DrawMode.
 */
public final class DividerDecoration {

    /**
     * No instances; the class only holds the nested enum.
     */
    private DividerDecoration() {
    }

    /**
     * Where a divider is drawn relative to its item view; the two constants are the only modes.
     */
    public enum DrawMode {
        BEFORE_VIEW,
        AFTER_VIEW;

        /**
         * Built once from values(), so getEntries returns the same list each time, in declaration
         * order.
         */
        private static final EnumEntryList ENTRIES = CoroutineUtils.enumEntries(values());

        public static EnumEntryList getEntries() {
            return ENTRIES;
        }
    }
}
