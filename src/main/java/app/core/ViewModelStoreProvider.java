/*
 * Zero-argument function that resolves a lazily obtained ViewModelStoreOwner on each call and
 * returns, depending on kind, either its ViewModelStore or its default creation extras.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda<Object> implements Computation {
    // Even kinds yield the owner's store, odd kinds its default creation extras.
    public final int kind;
    public final Object owner;

    /**
     * The lazy owner is resolved only when invoke runs, not at construction.
     */
    public ViewModelStoreProvider(Lazy analyticsTracker, int i) {
        super(0);
        this.kind = i;
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invoke() {
        // Only even kinds from 0 to 28 are listed, so every other value, such as 1, 30 or a
        // negative number, takes the extras branch.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                CreationExtrasOwner extrasOwner;
                if (value instanceof CreationExtrasOwner) {
                    extrasOwner = (CreationExtrasOwner) value;
                } else {
                    extrasOwner = null;
                }
                // An owner that is not a CreationExtrasOwner gets EmptyExtras.INSTANCE instead of
                // its own extras.
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
        }
    }
}
