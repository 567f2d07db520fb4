package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner whose store keeps a screen's view model: kinds 22, 25 and 29 give the screen itself,
 * the other kinds (4, 23, 26, 28) ask the owner producer they wrap, which is what the screen's
 * lazy owner holds.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public OwnerProducer(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
            case 25:
            case 29:
                // Screens that are their own store owner return themselves.
                return this.owner;
            default:
                // The wrapped producer must return a ViewModelStoreOwner; anything else fails the
                // cast.
                return (ViewModelStoreOwner) ((Function0) this.owner).invoke();
        }
    }
}
