/*
 * Continuation used by ExpiryFilter.emit. On resumption it stores the result and calls emit again,
 * passing itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ExpiryCalcContinuation extends BaseContinuation {
    public int label;
    public final ExpiryFilter owner;
    public Object result;

    public ExpiryCalcContinuation(ExpiryFilter expiryFilter, Continuation continuation) {
        super(continuation);
        this.owner = expiryFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit while keeping the lower bits of label.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.emit(null, this);
    }
}
