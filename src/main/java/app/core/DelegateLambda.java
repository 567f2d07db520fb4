package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the create-password and Facebook screens' view models: kind 16 gives the
 * screen itself, the other kinds (6, 17) ask the producer they wrap.
 */
public final class DelegateLambda extends Lambda<Object> implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public DelegateLambda(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 16) {
            return this.owner;
        }
        // Every kind but 16 needs owner to be a Function0, or a ClassCastException is thrown; its
        // result is returned unchanged.
        return ((Function0) this.owner).invoke();
    }
}
