/*
 * Continuation for SuspendActionRunner.transform. When resumed, it stores the result, sets the top
 * bit of label, and calls transform again with itself so that transform can resume from its saved
 * state.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendActionRunner this$0;

    public SuspendContinuation(SuspendActionRunner suspendActionRunner, Continuation continuation2) {
        super(continuation2);
        this.this$0 = suspendActionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits. For example, label
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null, so transform must read what it needs from this
        // continuation's fields.
        return this.this$0.transform(null, this);
    }
}
