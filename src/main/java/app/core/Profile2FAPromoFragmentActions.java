package app.core;

import com.caltarex.profile.auth.twofactor.presentation.promo.Profile2FAPromoFragment;

/**
 * Events of the two-factor offer (see ScreenActions): after a layout pass (kind 2) both answer
 * buttons take the width of the wider one, so they line up after any size change.
 */
public final class Profile2FAPromoFragmentActions {
    private Profile2FAPromoFragmentActions() {
    }

    /**
     * Handles only kind 2 and returns false for every other kind. It returns true for a layout
     * pass, whether or not the widths changed.
     */
    public static boolean onLayoutChange(Object owner, int kind, Object view) {
        if (kind != 2) {
            return false;
        }
        Profile2FAPromoBinding binding = ((Profile2FAPromoFragment) owner).getBinding();
        // Example: with widths 120 and 180, both minimums become 180, so the narrower button grows
        // to match.
        int width = Math.max(binding.buttonPositive.getWidth(), binding.buttonNegative.getWidth());
        // Only widening changes anything, so a pass that already matches ends here (no new pass).
        if (binding.buttonPositive.getMinimumWidth() != width || binding.buttonNegative.getMinimumWidth() != width) {
            binding.buttonPositive.setMinimumWidth(width);
            binding.buttonNegative.setMinimumWidth(width);
        }
        return true;
    }
}
