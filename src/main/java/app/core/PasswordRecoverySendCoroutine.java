/*
 * Suspending body launched by the recover button. It calls the view model's sendRecoveryLink with
 * the captured email and ends once that call completes, through a two-step state machine keyed on
 * label.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the recover button: asks the view model to send the recovery link.
 */
public final class PasswordRecoverySendCoroutine extends SuspendLambda implements Function2 {
    public final ProfilePasswordRecoveryViewModel viewModel;
    public final String email;
    public int label;

    public PasswordRecoverySendCoroutine(ProfilePasswordRecoveryViewModel viewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy for this continuation and starts it with Unit, so the captured view
        // model and email carry over.
        return ((PasswordRecoverySendCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PasswordRecoverySendCoroutine(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so that if the call suspends, the resume goes
                // to case 1 and does not repeat the send.
                this.label = 1;
                Object outcome = this.viewModel.sendRecoveryLink(this.email, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // Runs when the coroutine resumes after the send. A failed result is rethrown
                // here; otherwise the body ends.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
