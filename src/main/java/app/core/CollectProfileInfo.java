package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects, for the profile settings screen, whether the account is signed out (the bottom buttons hide then).
 */
public final class CollectProfileInfo extends CollectorTask {
    public CollectProfileInfo(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Copies itself for each invocation, keeping label and continuation separate between launches.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectProfileInfo(this.flow, this.collector, continuation);
    }
}
