package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Small Android helpers the link opener uses.
 */
public final class AppExtensions {
    private AppExtensions() {
    }

    // The activities that can handle the intent.
    public static List<ResolveInfo> queryActivities(PackageManager packageManager, Intent intent) {
        return packageManager.queryIntentActivities(intent, 0);
    }
}
