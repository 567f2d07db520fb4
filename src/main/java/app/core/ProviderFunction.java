package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers behind an auth fragment's view model: kinds 16 and 18 give the fragment itself as
 * the owner, the other kinds (17, 19, 27) ask the owner producer they wrap for the owner, which is
 * what the fragment's lazy owner holds.
 */
public final class ProviderFunction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public ProviderFunction(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
            case 18:
                // Here owner is the fragment, and it is returned as is.
                return this.owner;
            default:
                // Any kind other than 16 or 18 lands here, and its owner must be a Function0 or
                // the cast throws ClassCastException.
                return ((Function0) this.owner).invoke();
        }
    }
}
