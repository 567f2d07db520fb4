package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner whose store keeps a screen's view model, asked of the owner producer it wraps; the
 * screen's lazy owner holds it.
 */
public final class SettingsProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public SettingsProvider(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The wrapped producer is called on every invoke, so nothing is cached here. The cast
        // fails for a non-owner.
        return (ViewModelStoreOwner) ((Function0) this.owner).invoke();
    }
}
