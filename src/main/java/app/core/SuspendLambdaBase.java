package app.core;

import kotlin.coroutines.Continuation;

/**
 * Another name under which some of the code's suspend lambdas extend SuspendLambda.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        // This adds nothing: arity and completion pass straight to SuspendLambda.
        super(arity, completion);
    }
}
