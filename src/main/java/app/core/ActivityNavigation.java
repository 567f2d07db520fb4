/*
 * Finds the NavController behind a view of an activity and throws instead of returning null when
 * either the view or the controller is absent.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class ActivityNavigation {
    private ActivityNavigation() {
    }

    /** The NavController of the navigation host in the activity's view with this id. */
    public static NavController findNavController(Activity activity, int viewId) {
        // Null when no view with this id is in the activity's current layout, for example before
        // setContentView has run.
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        NavController controller = NavHostFragment.findNavController(view);
        // Turns a missing controller into an IllegalStateException that names the activity and the
        // view id.
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        }
        return controller;
    }
}
