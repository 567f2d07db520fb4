package app.core;

import kotlin.Lazy;

/**
 * The factory of the two-factor promo screen's view model (kind 19): the DI container's definition
 * of the view model class builds it.
 */
public final class PromoFactory extends ExtrasLambda {
    /**
     * Builds nothing itself; all three arguments go to ExtrasLambda unchanged.
     */
    public PromoFactory(int kind, Object screen, Lazy owner) {
        super(kind, screen, owner);
    }
}
