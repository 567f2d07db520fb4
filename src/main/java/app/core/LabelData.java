/*
 * Value holder for a labelled icon: three int fields, a title and an optional label, with equality
 * over all five fields and a hash built from the same values.
 */
package app.core;

public final class LabelData {
    public final int icon;
    public final int iconTint;
    public final String iconLabel;
    public final TitleText title;
    public final int titleColor;

    /**
     * The constructor takes its arguments in the order icon, iconTint, title, titleColor,
     * iconLabel, which differs from the field declaration order.
     */
    public LabelData(int i, int i2, TitleText titleText, int i3, String str) {
        this.icon = i;
        this.iconTint = i2;
        this.title = titleText;
        this.titleColor = i3;
        this.iconLabel = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelData)) {
            return false;
        }
        LabelData labelData = (LabelData) obj;
        // iconLabel may be null and is compared null-safely; title is assumed non-null, since
        // this.title.equals would throw otherwise.
        return this.icon == labelData.icon && this.iconTint == labelData.iconTint && this.title.equals(labelData.title) && this.titleColor == labelData.titleColor && IntrinsicsShortcuts.e(this.iconLabel, labelData.iconLabel);
    }

    @Override
    public final int hashCode() {
        // Each HashCombiner step takes the running hash with multiplier 31, folding in icon,
        // iconTint, title.value and titleColor; the label hash, or 0 for null, is added last, so
        // the title contributes only through its value.
        int hash = HashCombiner.addIntHash(this.iconTint, Integer.hashCode(this.icon) * 31, 31);
        int hash1 = HashCombiner.addIntHash(this.title.value, hash, 31);
        int hash2 = HashCombiner.addIntHash(this.titleColor, hash1, 31);
        String str = this.iconLabel;
        return hash2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(icon=");
        sb.append(this.icon);
        sb.append(", iconTint=");
        sb.append(this.iconTint);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", titleColor=");
        sb.append(this.titleColor);
        sb.append(", iconLabel=");
        return SharedHelpers.appendAndClose(sb, this.iconLabel, ')');
    }
}
