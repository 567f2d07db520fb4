package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Job

internal abstract class DispatchedTask<in T>(
    @JvmField var dispatchMode: Int
) : Task(0L, false) {
    /**
     * Continuation that this task resumes.
     */
    internal abstract fun getDelegate(): Continuation<T>

    /**
     * Called when the job of the delegate is no longer active before the delegate is resumed.
     */
    internal open fun onCancelled(e: CancellationException) {}

    /**
     * State that the delegate is resumed with.
     */
    internal abstract fun takeState(): Any?

    /**
     * Returns the cause if [state] is [CompletedExceptionally] and `null` otherwise.
     */
    public open fun getExceptionalResult(state: Any?): kotlin.Throwable? = (state as? CompletedExceptionally)?.cause

    /**
     * Returns [state] as the successful result of this completion.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Resumes the delegate's continuation exactly once, with a success, the stored failure, or a
     * cancellation.
     */
    public final override fun run() {
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            // The continuation's context elements are installed only for the duration of the
            // resume.
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState()
                val cause = getExceptionalResult(state)
                // The job is checked only for successful states in cancellable modes; a stored
                // failure is delivered as is.
                val job = if (cause == null && dispatchMode.isCancellableMode) context[Job] else null
                // A cancelled job turns even a successful result into a CancellationException,
                // after onCancelled sees it.
                if (job != null && !job.isActive) {
                    val e = job.getCancellationException()
                    onCancelled(e)
                    continuation.resumeWithException(e)
                } else {
                    if (cause != null) {
                        continuation.resumeWithException(cause)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            // Exceptions from the machinery itself are reported as fatal rather than passed to the
            // continuation.
            handleFatalException(e)
        }
    }

    /**
     * Reports an exception thrown by the dispatching machinery itself.
     */
    public fun handleFatalException(exception: Throwable) {
        val exc = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        // Routed through the uncaught exception handler of the delegate's context.
        handleUncaughtCoroutineException(exc, getDelegate().context)
    }
}
