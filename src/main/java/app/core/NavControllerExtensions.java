/*
 * Static helper that navigates a controller with the given directions by passing them straight to
 * NavController.navigate.
 */
package app.core;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class NavControllerExtensions {
    private NavControllerExtensions() {
    }

    public static void navigateTo(NavController navController, NavDirections directions) {
        navController.navigate(directions);
    }
}
