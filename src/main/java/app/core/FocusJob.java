/*
 * Runs as a hand-written coroutine state machine: invoke copies the job through create so each
 * launch starts at label 0, the first pass sets label 1 and starts the delay, and a resume after
 * suspension enters case 1 and falls through to the focus step.
 */
package app.core;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Waits delayMillis in the fragment's view scope, then focuses the field and opens the keyboard;
 * the wait is cancelled with the view, so a field of a closed screen is never focused.
 */
public final class FocusJob extends SuspendLambda implements Function2 {
    public final FragmentHost fragment;
    public final EditText text;
    public final long delayMillis;
    public int label;

    public FocusJob(FragmentHost fragment, EditText text, long delayMillis, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.text = text;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FocusJob(this.fragment, this.text, this.delayMillis, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before delay so that the resume after a suspension lands in case 1 and does
                // not start the wait again.
                this.label = 1;
                if (DelayKt.delay(this.delayMillis, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // The delay returned without suspending, as it does for a zero or negative wait.
                break;
            case 1:
                // A cancelled wait resumes with a failure, which is rethrown here so the focus
                // step never runs.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.fragment.getView() != null) {
            this.text.requestFocus();
            UiExtensions.showKeyboard(this.text);
        }
        return Unit.INSTANCE;
    }
}
