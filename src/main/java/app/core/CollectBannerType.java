/*
 * All the collecting is done by CollectorTask; this type only names the banner task.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects, for the profile settings screen, which banner shows.
 */
public final class CollectBannerType extends CollectorTask {
    public CollectBannerType(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * A new task with the same flow and handler and the given continuation, so every launch starts
     * at label 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectBannerType(this.flow, this.collector, continuation);
    }
}
