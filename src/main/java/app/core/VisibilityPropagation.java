package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * A transition propagation that records each view's visibility and on-screen center, and gives
 * each view a start delay from those (CircularPropagation).
 */
public abstract class VisibilityPropagation {
    private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";
    private static final String PROPNAME_VIEW_CENTER = "android:visibilityPropagation:center";

    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues);

    // Records the view's visibility and the center of its on-screen bounds, translation included.
    public void captureValues(TransitionValues values) {
        View view = values.view;
        values.values.put(PROPNAME_VISIBILITY, view.getVisibility());
        // getLocationOnScreen gives the top-left corner, which is then moved to the center.
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // For example, a view at x 100, 60 wide and translated 4.6 gives a center x of 100 + 5 +
        // 30 = 135.
        loc[0] += Math.round(view.getTranslationX()) + view.getWidth() / 2;
        loc[1] += Math.round(view.getTranslationY()) + view.getHeight() / 2;
        values.values.put(PROPNAME_VIEW_CENTER, loc);
    }

    // The recorded center's x (axis 0) or y (axis 1), or -1 when none was recorded.
    public static int getViewCoordinate(TransitionValues values, int axis) {
        if (values == null) {
            return -1;
        }
        int[] center = (int[]) values.values.get(PROPNAME_VIEW_CENTER);
        // axis must be 0 or 1, because any other index throws on the two-element array.
        return center == null ? -1 : center[axis];
    }
}
