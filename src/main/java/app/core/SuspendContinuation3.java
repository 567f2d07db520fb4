/*
 * Continuation frame for IterationOwner: p stores the resumed result, sets the sign bit of state
 * to mark resumption, and re-enters execute with this same frame.
 */
package app.core;

import java.util.Iterator;

public final class SuspendContinuation3 extends Nj {
    public Object result;
    public int state;
    public final IterationOwner this$0;
    public IterationOwner L$0;
    public Iterator L$1;

    public SuspendContinuation3(final IterationOwner owner, final Nj continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object p(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
