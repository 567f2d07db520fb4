/*
 * Static helper returning the NavController that governs a fragment, found by NavHostFragment's
 * lookup through the fragment's host hierarchy.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavControllerUtil {
    private NavControllerUtil() {
    }

    public static NavController findNavControllerFromFragment(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
