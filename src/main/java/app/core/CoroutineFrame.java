/*
 * Continuation for a suspending call into a SuspendReceiver: on resume it stores the result, sets
 * the sign bit of label and calls block.receive again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class CoroutineFrame extends BaseContinuation {
    public final SuspendReceiver block;
    public int label;
    public Object result;

    public CoroutineFrame(SuspendReceiver receiver, Continuation continuation2) {
        super(continuation2);
        this.block = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.receive(null, this);
    }
}
