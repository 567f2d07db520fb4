/*
 * Runs viewModel.submit as a coroutine with two states. invoke builds a fresh copy through create
 * and drives it with invokeSuspend. invokeSuspend either finishes at once or returns the suspended
 * marker and is resumed later with label 1.
 */
package app.core;

import com.caltarex.profile.core.data.auth.OAuthLoginData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the OAuth email screen's continue button (OAuthEmailRequestViewModel.submit).
 */
public final class OAuthEmailSubmitCoroutine extends SuspendLambda implements Function2 {
    public final OAuthEmailRequestViewModel viewModel;
    public final String email;
    public final OAuthLoginData oAuthLoginData;
    /**
     * 0 means submit has not been called yet, and 1 means it has; the value is set before the call
     * so that a resume after suspension lands in case 1.
     */
    public int label;

    public OAuthEmailSubmitCoroutine(OAuthEmailRequestViewModel viewModel, String email, OAuthLoginData oAuthLoginData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.email = email;
        this.oAuthLoginData = oAuthLoginData;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch runs on a new instance from create, so the label of a finished run is never
        // reused.
        return ((OAuthEmailSubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthEmailSubmitCoroutine(this.viewModel, this.email, this.oAuthLoginData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // If the coroutine was started with a failed result, that failure is rethrown
                // before submit is called.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome = this.viewModel.submit(this.email, this.oAuthLoginData, this);
                // When submit suspends, handing the marker back makes the caller wait; the outcome
                // arrives later in case 1.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // Resumed after submit ended: a failure is thrown from here, and any other result
                // is dropped, so the value is always Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // A label other than 0 or 1 means this instance was resumed without being started
                // by invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
