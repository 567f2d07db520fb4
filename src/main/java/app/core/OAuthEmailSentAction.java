package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the OAuth email screen's error messages.
 */
public final class OAuthEmailSentAction extends CollectorTask {
    public OAuthEmailSentAction(Flow flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthEmailSentAction(this.flow, this.collector, continuation);
    }
}
