package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and extras of a settings screen's view model, read from the lazy owner (resolving it
 * on first use): kinds 6 and 9 give the store, the other kinds (7, 10) the extras.
 */
public final class StoreLambda extends Lambda implements Function0 {
    public final int kind;
    public final Lazy owner;

    public StoreLambda(Lazy owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 9:
                return LazyViewModel.storeOf(this.owner);
            default:
                // Every kind besides 6 and 9 lands here, so an unknown kind yields the extras
                // rather than failing.
                return LazyViewModel.extrasOf(this.owner);
        }
    }
}
