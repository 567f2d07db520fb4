package app.core;

/**
 * Has no fields, so its instances carry no state; LoginSuccessHandler reaches the paywall
 * through its one method.
 */
public interface Marker {

    /**
     * Opens the paywall over the activity's screens (the basic account dialog's Upgrade); nothing
     * happens once the activity is gone.
     */
    default void showPurchaseOffer(androidx.fragment.app.FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.navigation.fragment.NavHostFragment) {
                CommonExtensions.navigateSafely(androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                        new com.caltarex.vpn.ActionGlobalBuySubscriptionFragment(
                                com.caltarex.purchases.core.data.PremiumEntryPoint.ProfileUserStatus.INSTANCE));
                return;
            }
        }
    }
}
