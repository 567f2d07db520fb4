package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.caltarex.profile.auth.twofactor.R;

/**
 * Leaves the two-factor setup once it is done: the setup graph (whichever variant was opened) is
 * popped off the back stack, returning to the screen that started it.
 */
public final class TwoFactorWizard {
    private TwoFactorWizard() {
    }

    public static void finish(Fragment fragment) {
        NavController navController = NavHostFragment.findNavController(fragment);
        // The offer's graph first: it holds the other two, which alone would leave the offer shown.
        int[] graphs = {R.id.nav_graph_enable_2fa_with_promo, R.id.nav_graph_enable_2fa, R.id.nav_graph_enable_2fa_with_confirmation};
        for (int graph : graphs) {
            // Inclusive pop removes the graph itself; it returns false when the graph is not on
            // the stack, so the next one is tried.
            if (navController.popBackStack(graph, true)) {
                return;
            }
        }
        // None of the graphs is on the stack: pop just the top destination.
        navController.popBackStack();
    }
}
