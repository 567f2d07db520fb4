/*
 * Resumption frame for TransformingCollector.transform: on resume it stores the result, flags
 * labelBits and re-enters transform with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeState extends BaseContinuation {
    public Object result;
    public int labelBits;
    public final TransformingCollector owner;

    public ResumeState(TransformingCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the lower bits: labelBits 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
