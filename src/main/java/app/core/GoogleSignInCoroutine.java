/*
 * Runs the Google sign-in as a two-state coroutine: label 0 starts OAuthLoginCoroutine, and label
 * 1 is where a resumed run lands after that call suspended. invoke builds a fresh copy through
 * create, so each launch starts at label 0 with the same view model and activity.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the login screen's Google button: asks for a Google credential and logs in with it (OAuthLoginCoroutine).
 */
public final class GoogleSignInCoroutine extends SuspendLambda implements Function2 {
    public final AuthViewModel viewModel;
    public final FragmentActivity activity;
    public int label;

    public GoogleSignInCoroutine(AuthViewModel viewModel, FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GoogleSignInCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GoogleSignInCoroutine(this.viewModel, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so if the login suspends, resuming this
                // continuation enters case 1 instead of starting the login again.
                this.label = 1;
                Object outcome = new OAuthLoginCoroutine(this.viewModel, this.activity).invoke(this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // The resume value carries the login's outcome; a failure is rethrown here,
                // otherwise the coroutine finishes with Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
