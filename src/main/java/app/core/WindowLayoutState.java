package app.core;

import android.graphics.Rect;

import java.util.List;

/**
 * The display features (folds, hinges) of an activity's window that lie within it, by bounds;
 * WindowLayoutAdapter makes it from the device's window layout.
 */
public final class WindowLayoutState {
    public final List<Rect> displayFeatures;

    public WindowLayoutState(List<Rect> displayFeatures) {
        // The list is kept as given, not copied; the adapter builds a fresh list for each state.
        this.displayFeatures = displayFeatures;
    }
}
