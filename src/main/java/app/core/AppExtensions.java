package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Small Android helpers the link opener and the insets configurations use.
 */
public final class AppExtensions {
    /**
     * Holds only static helpers, so no instance is made.
     */
    private AppExtensions() {
    }

    // The activities that can handle the intent.
    public static List<ResolveInfo> queryActivities(PackageManager packageManager, Intent intent) {
        // Flags 0 lists every matching activity, not only those in the default category.
        return packageManager.queryIntentActivities(intent, 0);
    }

    // Pads the view's top by the status bars' insets (type bit 1; DispatchLambda 1 pads the top).
    public static void applyStatusBarInsets(FilterConfigurator configurator) {
        FilterConfigurator.updateTypes(configurator, false, false, true, false, new DispatchLambda(1), 251);
    }

    // Pads the view's bottom by the navigation bars' insets (type bit 2; DispatchLambda 2 pads the
    // bottom).
    public static void applyNavigationBarInsets(FilterConfigurator configurator) {
        FilterConfigurator.updateTypes(configurator, false, true, false, false, new DispatchLambda(2), 253);
    }
}
