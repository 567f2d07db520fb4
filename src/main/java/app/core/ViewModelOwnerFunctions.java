package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and extras of a backup code screen's view model, read from the lazy owner (resolving
 * it on first use).
 */
public final class ViewModelOwnerFunctions extends Lambda implements Function0 {
    public final int kind;
    public final Lazy owner;

    public ViewModelOwnerFunctions(Lazy owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Even kinds give the owner's store, odd kinds the extras for its factory.
        if (this.kind % 2 == 0) {
            // Both branches read the same lazy owner, so store and extras come from one owner.
            return LazyViewModel.storeOf(this.owner);
        }
        // Negative odd kinds give -1 above and also take this path.
        return LazyViewModel.extrasOf(this.owner);
    }
}
