/*
 * Coroutine body whose behaviour is inherited from CollectorTask; it adds only create, so each
 * start gets its own instance.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the auth screens' navigation events.
 */
public final class NavigationContinuation extends CollectorTask {
    public NavigationContinuation(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same flow and collector but binds the given continuation; the value
        // argument is not used.
        return new NavigationContinuation(this.flow, this.collector, continuation);
    }
}
