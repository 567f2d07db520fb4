package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner whose store keeps a two-factor login screen's view model, asked of the owner producer
 * it wraps (kinds 10 and 11); the screen's lazy owner holds it.
 */
public final class LazyProducerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyProducerLambda(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind is not consulted, so every kind asks owner; a result that is not a
        // ViewModelStoreOwner fails this cast.
        return (ViewModelStoreOwner) ((Function0) this.owner).invoke();
    }
}
