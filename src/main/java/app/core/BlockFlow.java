package app.core;

import kotlin.coroutines.Continuation;

/**
 * A flow whose body is a coroutine block run with each collector (like kotlinx's flow { }).
 */
public final class BlockFlow implements ResultProcessor {
    public final SuspendForeverContinuation block;

    public BlockFlow(SuspendForeverContinuation block) {
        this.block = block;
    }

    @Override
    public Object process(Transformer collector, Continuation continuation) {
        // The block runs anew for each collector, so collections share no state through this flow.
        return block.invoke(collector, continuation);
    }
}
