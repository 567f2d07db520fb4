package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

/**
 * Base of the code's suspend lambdas. kotlinx starts them through invoke(receiver, completion),
 * which each lambda implements as create(receiver, completion).invokeSuspend(Unit).
 */
public abstract class SuspendLambda extends BaseContinuation implements SuspendLambdaInvoker, FunctionBase {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        // The value is fixed at construction. SuspendForeverContinuation passes 2, matching its
        // two-argument invoke.
        this.arity = arity;
    }

    // Read by kotlin's checks when a lambda is cast to a suspend function type.
    @Override
    public final int getArity() {
        return arity;
    }
}
