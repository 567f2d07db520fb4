package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a callback's invoke method, so a plain kotlinx job can take the callback
 * as its (Throwable) -> Unit handler.
 */
public final class HandlerReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public HandlerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        switch (kind) {
            // Every kind forwards the cause to the bound CompletionCallback; the cause is null
            // when the job completed normally.
            default:
                ((CompletionCallback) getBoundReceiver()).invoke((Throwable) cause);
                return Unit.INSTANCE;
        }
    }
}
