package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentNavigation {
    /**
     * Only static helpers; never instantiated.
     */
    private FragmentNavigation() {
    }

    /** The NavController of the navigation host holding this fragment, or of the host itself. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
