/*
 * Runs the login button's email login as a suspendable state machine. invoke builds a fresh copy
 * for the scope and starts it, and invokeSuspend calls LoginViewModel.login with the stored email,
 * password and NavController. label records whether that call has been made, so a resume after
 * suspension finishes instead of logging in again.
 */
package app.core;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the login button: the email login (LoginViewModel.login), in the view model's scope.
 */
public final class LoginCoroutine extends SuspendLambda implements Function2 {
    public final LoginViewModel viewModel;
    public final String email;
    public final String password;
    public final NavController navController;
    /**
     * Is 0 before login is called and 1 once it has been; any other value falls to the error
     * branch.
     */
    public int label;

    public LoginCoroutine(LoginViewModel viewModel, String email, String password, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginCoroutine(this.viewModel, this.email, this.password, this.navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if login suspends, the resume lands in case 1 and
                // does not log in a second time.
                this.label = 1;
                Object outcome = this.viewModel.login(this.email, this.password, this.navController, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // A failure delivered on resume is rethrown here; on success the login's result is
                // dropped and Unit returned.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
