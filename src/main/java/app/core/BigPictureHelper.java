/*
 * Static wrappers that forward each argument unchanged to the matching method of the given
 * Notification.BigPictureStyle, keeping no state of their own.
 */
package app.core;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * The BigPictureStyle calls added in API 31.
 */
public final class BigPictureHelper {
    /**
     * Private so the class is only reached through its static methods.
     */
    private BigPictureHelper() {
    }

    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence description) {
        style.setContentDescription(description);
    }

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }
}
