/*
 * A slot that holds at most one token. Acquiring fails while a token is set, and otherwise stores
 * LazyFactory.h and succeeds. Releasing clears the token and always returns the shared
 * CoroutineFactory.b array. Both methods cast the pool to StateFlowHolder.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class TokenSlot extends Slot {
    public final AtomicReference token = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(SlotPool pool) {
        StateFlowHolder flow = (StateFlowHolder) pool;
        if (this.token.get() != null) {
            return false;
        }
        this.token.set(LazyFactory.h);
        return true;
    }

    @Override
    public final Continuation[] release(SlotPool pool) {
        StateFlowHolder flow = (StateFlowHolder) pool;
        this.token.set(null);
        return CoroutineFactory.b;
    }
}
