package app.core;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Makes a value of an owner on first use (a LazyValue initializer); kind picks which. Kind 8 is
 * the HandlesProvider view model of a view model store owner, one per owner.
 */
public final class StoreFactory implements Function0 {
    public final Object owner;
    public final int kind;

    public StoreFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                // Fetched under a fixed key from the owner's store, so every call for the same
                // owner returns the same view model.
                return new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) this.owner, ViewModelProvider.NewInstanceFactory.INSTANCE)
                        .get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesProvider.class);
            default:
                // Only kind 8 is handled; any other kind fails on first use.
                throw new IllegalStateException("No factory of kind " + this.kind);
        }
    }
}
