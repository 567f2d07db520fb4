/*
 * Runs snackbarUpdate for the stored view and data as a one-step coroutine state machine. invoke
 * builds a fresh instance through create, so each launch starts at label 0. invokeSuspend then
 * either finishes at once or suspends and is resumed exactly once.
 */
package app.core;

import com.caltarex.component.snackbar.RichSnackbarView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine a RichSnackbarView launches in its own scope to show new data: picks the layout, then
 * fills the views (snackbarUpdate). Cancelled with the view's scope when it is detached.
 */
public final class SnackbarUpdateSuspendLambda extends SuspendLambda implements Function2 {
    public final RichSnackbarView view;
    public final SnackbarData data;
    public int label;

    public SnackbarUpdateSuspendLambda(RichSnackbarView view, SnackbarData data, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SnackbarUpdateSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SnackbarUpdateSuspendLambda(this.view, this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so resuming after a suspension lands in case 1
                // instead of running snackbarUpdate again.
                this.label = 1;
                Object outcome = SnackbarUpdateSuspendLambdaKt.snackbarUpdate(this.view, this.data, this);
                // If snackbarUpdate suspends, the marker is returned to the caller, and the
                // coroutine is later resumed with the outcome as result.
                if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // A failure from the suspended snackbarUpdate arrives as the result and is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
