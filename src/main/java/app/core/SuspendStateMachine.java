/*
 * A continuation frame for StateMachine.resume: invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls resume again with this frame.
 */
package app.core;

public final class SuspendStateMachine extends BaseContinuation {
    public Object result;
    public int label;
    public final StateMachine mapper;
    public StateMachine owner;

    public SuspendStateMachine(StateMachine stateMachine, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.mapper = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.resume(this);
    }
}
