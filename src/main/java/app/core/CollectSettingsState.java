package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects, for the profile settings screen, the header state (title, status, icon, extra settings).
 */
public final class CollectSettingsState extends CollectorTask {
    public CollectSettingsState(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Each invoke builds a new task on the same flow and handler, starting at label 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectSettingsState(this.flow, this.collector, continuation);
    }
}
