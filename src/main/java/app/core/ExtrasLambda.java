package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory of a VPN or settings screen's view model (kinds 18, 21, 23, 24, 28): the DI
 * container's definition of the view model class builds it.
 */
public class ExtrasLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object screen;
    // The owner whose store keeps the view model; the container needs nothing from it.
    public final Lazy owner;

    public ExtrasLambda(int kind, Object screen, Lazy owner) {
        // Arity 0: the factory takes no arguments.
        super(0);
        this.kind = kind;
        this.screen = screen;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only screen is used; kind and owner do not change what is built.
        return KoinViewModelFactory.of(this.screen);
    }
}
