package app.core;

/**
 * One row of VpnFeatureAdapter: the feature's icon and title resources.
 */
public final class VpnFeatureItem implements ListItem {
    // The only row type VpnFeatureAdapter's lists hold.
    public static final int VIEW_TYPE = 0;

    /**
     * Both are Android resource ids.
     */
    public final int iconResId;
    public final int titleResId;

    public VpnFeatureItem(int iconResId, int titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    @Override
    public int getViewType() {
        // Always 0, so every row of the adapter uses one layout.
        return VIEW_TYPE;
    }
}
