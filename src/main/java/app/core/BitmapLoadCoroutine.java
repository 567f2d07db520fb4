/*
 * Runs as a two-argument suspend lambda in state-machine form. invoke builds a fresh copy tied to
 * the same owner and runs it. invokeSuspend calls loadBitmap once and returns the suspended marker
 * if that call suspends, then finishes when it is resumed.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that OtpUriBuilder launches in its scope: draws and publishes the QR code of its
 * otpUri (loadBitmap).
 */
public final class BitmapLoadCoroutine extends SuspendLambda implements Function2 {
    public final OtpUriBuilder owner;
    public int label;

    public BitmapLoadCoroutine(OtpUriBuilder owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BitmapLoadCoroutine(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label 0 is the first run and 1 is the resumption after loadBitmap suspended. Any other
        // value means resume came before invoke.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so a resumption lands in case 1 instead of running
                // loadBitmap again.
                label = 1;
                if (BitmapLoadCoroutineKt.loadBitmap(owner, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                // Rethrows any failure loadBitmap resumed with, and otherwise discards its result.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
