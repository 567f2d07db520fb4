/*
 * Chooses which fading edges a scroll view draws, as a multiplier of 0 or 1 for each of the top
 * and bottom strengths.
 */
package com.caltarex.component.view;

import app.core.EnumEntriesSupport;
import app.core.EnumEntryList;

public enum FadingEdgeStyle {
    TOP_AND_BOTTOM(1, 1),
    TOP_ONLY(1, 0),
    BOTTOM_ONLY(0, 1);

    private static final EnumEntryList ENTRIES = EnumEntriesSupport.entriesOf(values());
    private final int bottomMultiplier;
    private final int topMultiplier;

    /**
     * The arguments are top first, then bottom: TOP_ONLY(1, 0) keeps the top edge and removes the
     * bottom one.
     */
    FadingEdgeStyle(int topMultiplier, int bottomMultiplier) {
        this.topMultiplier = topMultiplier;
        this.bottomMultiplier = bottomMultiplier;
    }

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    public final int getBottomMultiplier() {
        return bottomMultiplier;
    }

    public final int getTopMultiplier() {
        return topMultiplier;
    }
}
