/*
 * Stores the resumed result, then re-enters ViewSetup.delay with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ContinuationImpl3 extends BaseContinuation {

    public Ref.ObjectRef collector;
    public Object collectedValues;
    public int label;

    public ContinuationImpl3(Continuation conts){
        super(conts);
    }

    @Override
    public final Object invokeSuspend(Object oTarget) {
        this.collectedValues = oTarget;
        int rawBits = this.label;
        // Sets the sign bit and keeps the other label bits; for example, 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label = rawBits | Integer.MIN_VALUE;

        return ViewSetup.delay(0L, null, this);
    }
}
