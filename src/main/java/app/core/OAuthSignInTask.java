/*
 * Wraps AuthViewModel.oauthLogin in a coroutine whose label records whether the call has started.
 * invoke makes a fresh instance with create and steps it once. A suspended login comes back
 * through invokeSuspend with label 1, and either way the coroutine completes with Unit.
 */
package app.core;

import com.caltarex.profile.core.data.auth.OAuthLoginData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of an OAuth login with a provider's token (AuthViewModel.oauthLogin).
 */
public final class OAuthSignInTask extends SuspendLambda implements Function2 {
    public final AuthViewModel viewModel;
    public final OAuthLoginData loginData;
    /**
     * Goes from 0 to 1 just before oauthLogin is called; case 1 handles the resume.
     */
    public int label;

    public OAuthSignInTask(AuthViewModel viewModel, OAuthLoginData loginData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.loginData = loginData;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new instance from create gets the continuation, so this one's label stays untouched.
        return ((OAuthSignInTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthSignInTask(this.viewModel, this.loginData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label must change before the call, because oauthLogin may resume this
                // coroutine from another thread once it suspends.
                this.label = 1;
                Object outcome = this.viewModel.oauthLogin(this.loginData, this);
                // A suspended login returns the marker here; its result is then delivered through
                // a later invokeSuspend.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // A login that failed while suspended throws here; a successful one ends as Unit,
                // with its value discarded.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // This is reached only when this instance is resumed in a state it never entered.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
