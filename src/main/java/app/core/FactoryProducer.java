package app.core;

import kotlin.Lazy;

/**
 * The factory of the e-mail request and password recovery view models (kinds 17, 20): the DI
 * container's definition of the view model class builds it.
 */
public final class FactoryProducer extends ExtrasLambda {
    public FactoryProducer(int kind, Object screen, Lazy owner) {
        // Builds the same way as its parent; only the kinds differ.
        super(kind, screen, owner);
    }
}
