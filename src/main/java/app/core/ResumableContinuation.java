/*
 * Holds the suspended state of SessionMonitor.checkSessionChange: on resume it stores the result,
 * sets the label's sign bit and re-enters that method with itself.
 */
package app.core;

public final class ResumableContinuation extends BaseContinuation {
    public SessionMonitor owner;
    public Object result;
    public int label;
    public final SessionMonitor delegate;

    public ResumableContinuation(SessionMonitor sessionMonitor, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.delegate = sessionMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that it is resuming this continuation rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.checkSessionChange(this);
    }
}
