/*
 * Runs AuthComponentDelegate.start as a resumable coroutine body. invoke makes a fresh copy bound
 * to the caller's continuation. invokeSuspend then steps through label: it calls start once and,
 * if start suspended, finishes on resume.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts the auth screens' component (AuthComponentDelegate.start), launched
 * in an application scope so leaving the screen does not cancel it.
 */
public final class ComponentStartContinuation extends SuspendLambda implements Function2 {
    public final AuthComponentDelegate component;
    /**
     * 0 means start has not been called yet; 1 means the body is waiting for start to finish.
     */
    public int label;

    public ComponentStartContinuation(AuthComponentDelegate component, Continuation continuation) {
        super(2, continuation);
        this.component = component;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call starts at label 0. The scope is not kept.
        return ((ComponentStartContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ComponentStartContinuation(this.component, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 rather than
                // calling start again.
                this.label = 1;
                Object outcome = this.component.start(this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // The resumed value is the result of start; a failure is rethrown, and any other
                // value is dropped.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
