package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and extras of a VPN screen's view model, read from the lazy owner (resolving it on
 * first use): kinds 0 and 15 give the store, the other kinds (1, 16) the extras.
 */
public final class OwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Lazy owner;

    public OwnerLambda(Lazy owner, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 15:
                // Resolves the lazy owner if that has not happened yet.
                return LazyViewModel.storeOf(this.owner);
            default:
                // Every kind other than 0 and 15 lands here, not just 1 and 16.
                return LazyViewModel.extrasOf(this.owner);
        }
    }
}
