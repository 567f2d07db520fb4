package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * kotlinx's launch, delay and withContext for the hand-written coroutine state machines, which
 * pass their blocks as plain Function2 objects and their continuations explicitly.
 */
object CoroutineBuilders {

    /** See CoroutineFactory.launch: mask is Kotlin's default-argument mask. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = CoroutineFactory.launch(scope, context, start, block, mask)

    /**
     * Same as launch, under a second name.
     */
    @JvmStatic
    fun M(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = CoroutineFactory.launch(scope, context, start, block, mask)

    /**
     * Suspends the caller's state machine for timeMillis: returns COROUTINE_SUSPENDED and later
     * resumes continuation, or returns Unit when there is nothing to wait for.
     */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
        // Wrapped in a lambda so kotlinx's delay can run on the caller's explicit continuation.
        val wait: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
        // Unchecked: the caller's continuation must accept Unit, which is what delay resumes with.
        @Suppress("UNCHECKED_CAST")
        return wait.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @JvmStatic
    fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
        // kotlinx takes the context first, the reverse of this method's parameters.
        kotlinx.coroutines.handleCoroutineException(context, exception)
    }

    /** Runs block, a (scope, continuation) function, in context and returns its result. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        // The cast is erased, so a block of another shape fails when it is invoked, not here.
        @Suppress("UNCHECKED_CAST")
        val body = block as Function2<CoroutineScope, Continuation<Any?>, Any?>
        return kotlinx.coroutines.withContext(context) {
            // The block gets the withContext scope and a continuation that resumes withContext;
            // returning COROUTINE_SUSPENDED makes it wait.
            suspendCoroutineUninterceptedOrReturn { continuation -> body.invoke(this, continuation) }
        }
    }
}
