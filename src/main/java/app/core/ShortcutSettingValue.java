package app.core;

/**
 * One VPN feature row of the privacy screen: title and description strings and the large and
 * small illustrations (the small one in the row, the large one in the feature's dialog).
 */
public final class ShortcutSettingValue implements VpnFeature {
    public final int title;
    public final int description;
    public final int largeImage;
    /**
     * No VpnFeature getter returns smallImage; it is read from this field.
     */
    public final int smallImage;

    /**
     * All four are int resource ids, so swapping two still compiles; keep the order.
     */
    public ShortcutSettingValue(int title, int description, int largeImage, int smallImage) {
        this.title = title;
        this.description = description;
        this.largeImage = largeImage;
        this.smallImage = smallImage;
    }

    // What the feature's dialog (CallbackDispatcher case 13) shows: the large illustration.
    @Override
    public int getIconRes() {
        return this.largeImage;
    }

    @Override
    public int getTitleRes() {
        return this.title;
    }

    @Override
    public int getDescriptionRes() {
        return this.description;
    }
}
