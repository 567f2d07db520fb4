package app.core;

/**
 * One row of the paywall's advantage list: its text and its start icon.
 */
public final class AdvantageItem {
    public final int titleRes;
    public final int iconResId;

    public AdvantageItem(int titleRes, int iconResId) {
        this.titleRes = titleRes;
        this.iconResId = iconResId;
    }

    // The row text, read by the adapter as title.
    public final int getTitle() {
        return titleRes;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AdvantageItem && ((AdvantageItem) other).titleRes == titleRes
                && ((AdvantageItem) other).iconResId == iconResId;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields equals compares, e.g. title 2 and icon 5 give 2*31+5 =
        // 67.
        return titleRes * 31 + iconResId;
    }
}
