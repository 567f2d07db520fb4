/*
 * Collects the sign-up view model's email-updated events into a kind-2 SignUpCollector, which
 * navigates to the password step with each accepted email.
 */
package app.core;

import com.caltarex.profile.auth.presentation.fragment.SignUpFragment;

import kotlin.coroutines.Continuation;

/**
 * Collects the emails the server accepted, while the screen's view is started.
 */
public final class SignUpEventContinuation extends CollectorTask {
    public final SignUpFragment fragment;

    public SignUpEventContinuation(SignUpFragment fragment, Continuation continuation) {
        super(fragment.getViewModel().getEmailUpdatedEvent(), new SignUpCollector(fragment, 2), continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each restart gets a new task bound to the same fragment; the passed value is not used.
        return new SignUpEventContinuation(this.fragment, continuation);
    }
}
