package app.core;

/**
 * What a TagView shows: its text and colours, and an optional start icon with its tint.
 */
public final class TagData {
    public final String text;
    public final int textColor;
    public final int backgroundColor;
    /**
     * Null means no start icon.
     */
    public final Integer iconResId;
    /**
     * Null means the icon is not tinted.
     */
    public final Integer iconTintColor;

    public TagData(String text, int textColor, int backgroundColor, Integer iconResId, Integer iconTintColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.iconResId = iconResId;
        this.iconTintColor = iconTintColor;
    }
}
