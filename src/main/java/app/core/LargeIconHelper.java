package app.core;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * The BigPictureStyle large icon as a platform Icon (API 23).
 */
public final class LargeIconHelper {
    private LargeIconHelper() {
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        // Needs API 23; callers must check the version first.
        style.bigLargeIcon(icon);
    }
}
