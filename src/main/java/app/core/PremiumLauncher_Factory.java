package app.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.caltarex.purchases.core.data.PremiumEntryPoint;
import com.caltarex.vpn.ActionGlobalBuySubscriptionFragment;
import com.caltarex.vpn.R;

/**
 * Opens the paywall from a screen of the activity: the main navigation host goes to the buy
 * subscription screen, told where the user came from.
 */
public final class PremiumLauncher_Factory {
    public final void launch(FragmentActivity activity, PremiumEntryPoint entryPoint) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        // Null when the activity's layout has no view with this id.
        View host = activity.findViewById(R.id.navigationController);
        NavController navController = host == null ? null : NavHostFragment.findNavController(host);
        if (navController == null) {
            // Throws rather than returning, so a layout without the host does not silently drop
            // the request.
            throw new IllegalStateException("Activity " + activity + " has no navigation host");
        }
        // The entry point travels as the destination's argument.
        navController.navigate(new ActionGlobalBuySubscriptionFragment(entryPoint));
    }
}
