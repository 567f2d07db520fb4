/*
 * Supplies a value from a promo fragment on invoke: kind 0 returns the fragment's argument Bundle
 * and throws IllegalStateException when it is null, while any other kind returns the fragment
 * itself.
 */
package app.core;

import android.os.Bundle;

import com.caltarex.profile.auth.twofactor.presentation.promo.Profile2FAPromoFragment;
import kotlin.jvm.internal.Lambda;

public final class PromoFragmentProvider extends Lambda<Object> implements Computation {
    public final Profile2FAPromoFragment fragment;
    public final int kind;

    public PromoFragmentProvider(Profile2FAPromoFragment profile2FAPromoFragment, int i) {
        // Arity 0, matching invoke, which takes no arguments.
        super(0);
        this.kind = i;
        this.fragment = profile2FAPromoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                Profile2FAPromoFragment profile2FAPromoFragment = this.fragment;
                throw new IllegalStateException("Fragment " + profile2FAPromoFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
