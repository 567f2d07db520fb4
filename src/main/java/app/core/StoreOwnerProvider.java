package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner whose store keeps a two-factor screen's view model: kinds 12 and 14 give the screen
 * itself, the other kinds (1, 2, 13, 15) ask the owner producer they wrap, which is what the
 * screen's lazy owner holds.
 */
public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public StoreOwnerProvider(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
            case 14:
                // Returned as it stands, with no cast; for the other kinds owner must be a
                // Function0 giving a ViewModelStoreOwner, or the casts throw.
                return this.owner;
            default:
                return (ViewModelStoreOwner) ((Function0) this.owner).invoke();
        }
    }
}
