package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that throws a prepared error, so the error surfaces through the scope's
 * exception handling instead of on the thread that prepared it.
 */
public final class RethrowingContinuation extends SuspendLambdaBase implements Function2 {
    public final Throwable error;

    public RethrowingContinuation(Throwable error, Continuation continuation) {
        // Arity 2: it is invoked with a scope and a continuation.
        super(2, continuation);
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation makes a new instance bound to the given continuation.
        return ((RethrowingContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RethrowingContinuation(this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When resumed with a failure, that failure is rethrown and the prepared error is never
        // thrown.
        ResultSupport.throwOnFailure(result);
        // Thrown as it is, checked or not, as Kotlin code would throw it.
        throw RethrowingContinuation.<RuntimeException>sneakyThrow(error);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // The cast is erased at runtime, so a checked exception passes without a throws clause.
        throw (T) error;
    }
}
