package app.core;

import com.caltarex.profile.auth.twofactor.presentation.promo.Profile2FAPromoFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Answers of the two-factor offer: kind 0 (set it up) opens the setup graph that fits the
 * sign-in method, kind 1 (not now) leaves the offer.
 */
public final class PromoStateObserver extends FlowObserver {
    public PromoStateObserver(Profile2FAPromoFragment fragment, int kind) {
        super(fragment, kind);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Profile2FAPromoFragment promo = (Profile2FAPromoFragment) this.fragment;
        switch (this.kind) {
            case 0:
                // The view model gives the action id, so the setup graph follows the current
                // sign-in method.
                int action = ((Profile2FAPromoViewModel) promo.viewModel.getValue()).enableActionId();
                ViewLifecycleScopeKt.getNavController(promo).navigate(action);
                break;
            case 1:
                // Only pops the back stack; no view model call is made on this path.
                ViewLifecycleScopeKt.getNavController(promo).popBackStack();
                break;
            default:
                // A kind other than 0 or 1 fails on its first emission, not at construction.
                throw new IllegalStateException("No observer of kind " + this.kind);
        }
        // Returns Unit: navigation here never suspends.
        return Unit.INSTANCE;
    }
}
