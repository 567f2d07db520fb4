package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner whose store keeps the password recovery screen's view model: kind 2 gives the screen
 * itself, kind 3 asks the owner producer it wraps, which is what the screen's lazy owner holds.
 */
public final class RecoveryOwnerProducer extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public RecoveryOwnerProducer(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 2 takes the default path.
        switch (this.kind) {
            case 2:
                return this.owner;
            default:
                // On that path owner must be a Function0 that yields a ViewModelStoreOwner;
                // otherwise the casts throw ClassCastException.
                return (ViewModelStoreOwner) ((Function0) this.owner).invoke();
        }
    }
}
