/*
 * Coroutine body that runs a NotificationTriggerAction once and completes with Unit. invoke builds
 * a fresh instance through create for each call, then runs invokeSuspend on it, so a started run
 * never shares state with another.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendAction extends SuspendLambda implements Function2 {
    public final NotificationTriggerAction action;

    public SuspendAction(NotificationTriggerAction notificationTriggerAction, Continuation continuation2) {
        super(2, continuation2);
        this.action = notificationTriggerAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SuspendAction(this.action, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is not otherwise used. The body starts with Unit as
        // its resume value.
        return ((SuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before the action can run.
        ResultKt.throwOnFailure(obj);
        // The action runs on the calling thread, and the body finishes without suspending.
        this.action.run();
        return Unit.INSTANCE;
    }
}
