/*
 * Converts the device's window layout into a WindowLayoutState for one activity, checking each
 * display feature's bounds against the activity window's current size and keeping copies of those
 * that pass.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the device's window layout into the app's: features with empty bounds, or bounds outside
 * the activity's window, are dropped.
 */
public final class WindowLayoutAdapter {
    private WindowLayoutAdapter() {
    }

    public static WindowLayoutState translate(Activity activity, WindowLayoutInfo info) {
        Rect window = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        // The test area is the window's size placed at the origin, not its position on screen; for
        // an 800x600 window, a feature at (0,290)-(800,310) passes.
        Rect windowArea = new Rect(0, 0, window.width(), window.height());
        List<Rect> features = new ArrayList<>();
        for (DisplayFeature feature : info.getDisplayFeatures()) {
            Rect bounds = feature.getBounds();
            // A feature drops out only when both width and height are zero, so a line-shaped hinge
            // with one zero side is kept.
            if ((bounds.width() != 0 || bounds.height() != 0) && windowArea.contains(bounds)) {
                // The state holds its own Rect, separate from the one the feature returned.
                features.add(new Rect(bounds));
            }
        }
        return new WindowLayoutState(features);
    }
}
