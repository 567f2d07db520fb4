package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the auth screens' successful logins.
 */
public final class LoginSuccessContinuation extends CollectorTask {
    public LoginSuccessContinuation(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginSuccessContinuation(this.flow, this.collector, continuation);
    }
}
