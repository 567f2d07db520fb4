/*
 * Holds the five texts and the image resource of an about dialog as an immutable value, and
 * refuses to build one whose title, message or button text is blank. Equality, hashing and the
 * text form all use the same five fields, so two instances built from equal arguments are
 * interchangeable as map keys. The caption is the only text allowed to be null or blank.
 */
package app.core;

public final class AboutDialogData {
    public final String button;
    public final String caption;
    public final int drawableRes;
    public final String message;
    public final String title;

    public AboutDialogData(int drawableRes, String title, String caption, String message, String button) {
        this.title = title;
        this.caption = caption;
        this.message = message;
        this.drawableRes = drawableRes;
        this.button = button;
        // The checks run after every field is assigned, so a rejected argument throws before the
        // object can be used. Caption and drawableRes are never checked.
        if (StringUtils.isBlank(title)) {
            throw new IllegalArgumentException("Title should not be blank".toString());
        }
        if (StringUtils.isBlank(message)) {
            throw new IllegalArgumentException("Message should not be blank".toString());
        }
        if (StringUtils.isBlank(button)) {
            throw new IllegalArgumentException("Button should not be blank".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutDialogData)) {
            return false;
        }
        AboutDialogData aboutDialogData = (AboutDialogData) obj;
        // drawableRes is compared by value, and the four strings are compared through
        // Checks.areEqual.
        return Checks.areEqual(this.title, aboutDialogData.title) && Checks.areEqual(this.caption, aboutDialogData.caption) && Checks.areEqual(this.message, aboutDialogData.message) && this.drawableRes == aboutDialogData.drawableRes && Checks.areEqual(this.button, aboutDialogData.button);
    }

    @Override
    public final int hashCode() {
        // title, message and button are passed to hashing directly, and constructor validation is
        // relied on for them. The caption is hashed with a zero fallback for null, so an instance
        // with no caption still hashes.
        int hashCode = this.title.hashCode() * 31;
        String caption = this.caption;
        return this.button.hashCode() + HashCombiner.addIntHash(this.drawableRes, HashUtils.addStringHash((hashCode + (caption == null ? 0 : caption.hashCode())) * 31, 31, this.message), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AboutDialogData(title=").append(this.title).append(", caption=").append(this.caption).append(", message=").append(this.message).append(", drawableRes=").append(this.drawableRes).append(", button=");
        // The output reads like "AboutDialogData(title=..., caption=..., message=...,
        // drawableRes=..., button=...)", and CodeUtils.appendStringChar is given the button and
        // the closing ')'.
        return CodeUtils.appendStringChar(sb, this.button, ')');
    }
}
