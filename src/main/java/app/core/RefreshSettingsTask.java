/*
 * Runs BaseProfileViewModel.refresh as a coroutine state machine. create builds a fresh task for
 * each launch from the same view model and context, invoke starts it, and invokeSuspend resumes at
 * the step in label. Step 0 calls refresh and returns the suspend marker if refresh paused; the
 * later resume enters step 1, which only rethrows a failed result.
 */
package app.core;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the profile settings screen's refresh on every start: fetches the account
 * again and updates the screen's state (BaseProfileViewModel.refresh).
 */
public final class RefreshSettingsTask extends SuspendLambda implements Function2 {
    public final BaseProfileViewModel viewModel;
    public final Context context;
    public int label;

    public RefreshSettingsTask(BaseProfileViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshSettingsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshSettingsTask(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was started with a failure result.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 and does not
                // run refresh a second time.
                this.label = 1;
                if (this.viewModel.refresh(this.context, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
