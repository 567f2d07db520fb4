/*
 * Runs the sign-up email check as a two-argument suspend lambda. Each invoke builds a fresh copy
 * through create and starts it. invokeSuspend is a two-state machine: it calls updateEmail once
 * and finishes with Unit, whether that call completes at once or resumes later.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the sign-up continue button: checks the email with the server
 * (ProfileEditor.updateEmail), in the view model's scope so it outlives the screen's view.
 */
public final class ProfileEmailUpdateContinuation extends SuspendLambda implements Function2 {
    public final ProfileEditor viewModel;
    public final String email;
    /**
     * Resume point: 0 before the first run, 1 once updateEmail has been called.
     */
    public int label;

    public ProfileEmailUpdateContinuation(ProfileEditor viewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileEmailUpdateContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileEmailUpdateContinuation(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The label is set to 1 before the call, so a resume after suspension lands in
                // case 1 instead of calling updateEmail again.
                Object outcome = ProfileEmailUpdateContinuationKt.updateEmail(this.viewModel, this.email, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // The resumed value is only checked for failure; what updateEmail produced is
                // discarded.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
