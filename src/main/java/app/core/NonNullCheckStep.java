/*
 * A continuation step whose invokeSuspend runs ResultSupport.throwOnFailure on the resumed value
 * and then returns that same value.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonNullCheckStep extends BaseContinuation {
    public NonNullCheckStep(Continuation consumer, CoroutineContext context) {
        super(consumer, context);
    }

    @Override
    public Object invokeSuspend(Object value) {
        ResultSupport.throwOnFailure(value);
        return value;
    }
}
