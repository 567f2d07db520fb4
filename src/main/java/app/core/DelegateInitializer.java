package app.core;

import kotlin.Lazy;

/**
 * Supplies a view model delegate's pieces from the lazily resolved owner: odd kinds the owner's
 * ViewModelStore, even kinds its default creation extras (EmptyCreationExtras when the owner has
 * no default factory).
 */
public final class DelegateInitializer implements Computation {
    public final int kind;
    public final Object lazyOwner;

    public DelegateInitializer(Object lazyOwner, int kind) {
        this.kind = kind;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Resolving the Lazy may create the owner on this first access.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
        // Negative odd kinds also count as odd (-3 % 2 is -1); zero and other even kinds get the
        // extras.
        if (this.kind % 2 != 0) {
            return owner.getViewModelStore();
        }
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
    }
}
