/*
 * Each create builds a new task with the given continuation and reuses this task's flow and
 * collector, so every run starts clean.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the OAuth email screen's form state.
 */
public final class OAuthEmailNavAction extends CollectorTask {
    public OAuthEmailNavAction(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthEmailNavAction(this.flow, this.collector, continuation);
    }
}
