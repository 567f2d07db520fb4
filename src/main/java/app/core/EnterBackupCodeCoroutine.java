/*
 * Coroutine body that registers a collector for the backup-code screen so it runs while the
 * fragment is started. invoke builds a fresh copy through create with the given continuation and
 * runs invokeSuspend on it. invokeSuspend first rethrows a failed resume result, then passes a new
 * BackupCodeCollectorBlock to ViewSetup.launchOnStarted.
 */
package app.core;

import com.caltarex.profile.auth.twofactor.presentation.login.EnterBackupCodeFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EnterBackupCodeCoroutine extends SuspendLambda implements Function2 {
    public final EnterBackupCodeFragment fragment;
    public final BackupCodeFragmentBinder action;
    public final BackupCodeViewModel viewModel;

    public EnterBackupCodeCoroutine(EnterBackupCodeFragment fragment, BackupCodeFragmentBinder action,
            BackupCodeViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create copies the three captured fields into a new instance, so each invocation runs on
        // its own continuation and not on this object.
        EnterBackupCodeCoroutine coroutine =
                (EnterBackupCodeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded; Unit is returned directly, and it is the same
        // value here.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnterBackupCodeCoroutine(fragment, action, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value is a failure, its exception is thrown here before any work starts.
        ResultKt.throwOnFailure(result);
        ViewSetup.launchOnStarted(
                this.fragment,
                new BackupCodeCollectorBlock(this.action, this.viewModel, null)
        );
        return Unit.INSTANCE;
    }
}
