/*
 * Collects the view model's retry-request events into a kind-0 SignUpCollector, which shows each
 * string resource id as a long toast.
 */
package app.core;

import com.caltarex.profile.auth.presentation.fragment.SignUpFragment;

import kotlin.coroutines.Continuation;

/**
 * Collects the messages of the sign-up screen (failed requests), while the fragment lives.
 */
public final class SignUpStateContinuation extends CollectorTask {
    public final SignUpFragment fragment;

    public SignUpStateContinuation(SignUpFragment fragment, Continuation continuation) {
        super(fragment.getViewModel().getRetryRequestEvent(), new SignUpCollector(fragment, 0), continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each restart builds a new task on the same fragment and reads the event stream from the
        // view model again; the passed value is unused.
        return new SignUpStateContinuation(this.fragment, continuation);
    }
}
