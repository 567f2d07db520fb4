package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory of the e-mail request and password recovery view models (kinds 17, 20): the DI
 * container's definition of the view model class builds it.
 */
public final class FactoryProducer extends Lambda implements Function0 {
    public final int kind;
    public final Object screen;
    // The owner whose store keeps the view model; the container needs nothing from it.
    public final Lazy owner;

    public FactoryProducer(int kind, Object screen, Lazy owner) {
        super(0);
        this.kind = kind;
        this.screen = screen;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return KoinViewModelFactory.of(this.screen);
    }
}
