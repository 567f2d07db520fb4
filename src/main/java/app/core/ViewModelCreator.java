package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner whose store keeps a settings screen's view model: kinds 10 and 13 give the screen
 * itself, the other kinds (0, 11, 14) ask the owner producer they wrap, which is what the
 * screen's lazy owner holds.
 */
public final class ViewModelCreator extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ViewModelCreator(Object owner, int kind) {
        // The 0 is the lambda's arity: it takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
            case 13:
                // The screen is its own store owner, so the view model lives as long as the
                // screen.
                return this.owner;
            default:
                // The producer is asked on every call. If it gives anything other than a store
                // owner, the cast throws.
                return (ViewModelStoreOwner) ((Function0) this.owner).invoke();
        }
    }
}
