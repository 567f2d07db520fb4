/*
 * A CollectorTask whose create makes a fresh task bound to the given continuation, keeping this
 * task's flow and collector.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the auth screens' messages.
 */
public final class MessageContinuation extends CollectorTask {
    public MessageContinuation(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageContinuation(this.flow, this.collector, continuation);
    }
}
