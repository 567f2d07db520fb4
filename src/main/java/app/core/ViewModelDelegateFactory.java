package app.core;

import kotlin.Lazy;

/**
 * The factory of an auth screen's view model (kinds 25, 26, 29): the DI container's definition of
 * the view model class builds it.
 */
public final class ViewModelDelegateFactory extends ExtrasLambda {
    public ViewModelDelegateFactory(int kind, Object screen, Lazy owner) {
        // ExtrasLambda decides what each kind builds.
        super(kind, screen, owner);
    }
}
