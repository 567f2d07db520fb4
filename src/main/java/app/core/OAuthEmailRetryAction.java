package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the OAuth email screen's device-limit events.
 */
public final class OAuthEmailRetryAction extends CollectorTask {
    public OAuthEmailRetryAction(Flow flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthEmailRetryAction(this.flow, this.collector, continuation);
    }
}
