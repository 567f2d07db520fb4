/*
 * Returns a view-model store piece from a lazily resolved owner, selected by realCase. Cases 0, 2,
 * 4, 6, 9, 11, 13, 15 and 17 return the owner's ViewModelStore. Cases 1, 3, 5, 7, 10, 12, 14, 16
 * and any other value return the owner's default creation extras. Case 8 returns lazyOwner itself.
 * The Lazy is read inside compute, so the owner is resolved when a value is first asked for, not
 * when this object is built.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider2 extends Lambda<Object> implements Computation {
    /**
     * Only selects the branch in compute. Negative values and values above 17 fall through to the
     * creation-extras default.
     */
    public final int realCase;
    /**
     * Every branch except case 8 casts this to a Lazy whose value must be a ViewModelStoreOwner.
     * Case 8 does no cast, so it can hold any object.
     */
    public final Object lazyOwner;

    public ViewModelStoreProvider2(Object lazyOwner, int realCase) {
        // Arity 0: the lambda takes no arguments, matching compute's call with no parameters.
        super(0);
        this.realCase = realCase;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object compute() {
        switch (realCase) {
            case 0:
                // getValue resolves the Lazy's owner on first access, and later calls return that
                // same owner.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory yields null
                // here, so EmptyCreationExtras.INSTANCE is returned instead.
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 2:
                // Cases 2, 4, 6, 9, 11, 13, 15 and 17 repeat case 0 exactly. Only the realCase
                // value the caller passed is different.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 3: {
                // Cases 3, 5, 7, 10, 12, 14 and 16 and the default repeat case 1 exactly,
                // including the fallback to empty extras.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 8:
                // Returns the constructor argument as is and never resolves a Lazy.
                return lazyOwner;
            case 9:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 10: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 11:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 12: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 13:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 14: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 15:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 16: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 17:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            // Reached for any realCase that has no case label, including negative values.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
        }
    }
}
