/*
 * Continuation state for SuspendActionRunner.transform. invokeSuspend stores the resumed value,
 * sets the top bit of state and calls transform again with this object, so that it can continue
 * where it suspended.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RunnerContinuation extends BaseContinuation {
    public SuspendActionRunner owner;
    public final SuspendActionRunner parent;
    public int state;
    public Object value;
    public Object result;

    public RunnerContinuation(SuspendActionRunner suspendActionRunner, Continuation continuation) {
        super(continuation);
        this.parent = suspendActionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.parent.transform(null, this);
    }
}
