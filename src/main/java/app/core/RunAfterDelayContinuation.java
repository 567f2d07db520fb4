/*
 * Continues the runner's runAfterDelay after a suspension: it keeps the value it was resumed with,
 * sets the sign bit of resumeCount, and calls runAfterDelay again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RunAfterDelayContinuation extends BaseContinuation {
    public Object result;
    public int resumeCount;
    public final SuspendActionRunner runner;

    @Override
    public final Object invokeSuspend(Object showAfterTimeoutDeferred) {
        this.result = showAfterTimeoutDeferred;
        this.resumeCount |= Integer.MIN_VALUE;
        return this.runner.runAfterDelay(0, this);
    }

    public RunAfterDelayContinuation(SuspendActionRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }
}
