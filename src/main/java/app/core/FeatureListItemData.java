package app.core;

/**
 * One row of a feature list: icon and its tint attribute, an optional label beside the icon, and
 * the title with its colour attribute.
 */
public final class FeatureListItemData {
    public final int iconRes;
    /**
     * Both attribute fields hold theme attribute ids, not colour values, so resolve them against
     * the current theme before tinting or colouring.
     */
    public final int iconTintAttr;
    public final String iconLabel;
    public final CharSequenceHolder title;
    public final int titleColorAttr;

    public FeatureListItemData(int iconRes, int iconTintAttr, String iconLabel, CharSequenceHolder title, int titleColorAttr) {
        this.iconRes = iconRes;
        this.iconTintAttr = iconTintAttr;
        this.iconLabel = iconLabel;
        this.title = title;
        this.titleColorAttr = titleColorAttr;
    }
}
