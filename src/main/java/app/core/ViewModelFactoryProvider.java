package app.core;

import kotlin.Lazy;

/**
 * The factory of a sign-in or two-factor screen's view model (kinds 1, 12, 13, 14, 22): the DI
 * container's definition of the view model class builds it.
 */
public final class ViewModelFactoryProvider extends ExtrasLambda {
    public ViewModelFactoryProvider(int kind, Object screen, Lazy owner) {
        // ExtrasLambda decides what each kind builds, as for the auth screens.
        super(kind, screen, owner);
    }
}
