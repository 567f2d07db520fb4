package app.core

import kotlin.coroutines.Continuation

/**
 * Kotlin half of BaseContinuation. Kotlin does not take a Java resumeWith(Object) as the
 * implementation of resumeWith(Result), so Kotlin subclasses of a Java-only base would not
 * compile; the Result is taken apart here and the Java side rebuilds the raw value that
 * invokeSuspend methods expect.
 */
abstract class ContinuationBridge : Continuation<Any?> {
    /**
     * Final, so subclasses implement only resumeWithOutcome.
     */
    final override fun resumeWith(result: Result<Any?>) {
        // At most one of the two is non-null; a success carrying null passes null for both.
        resumeWithOutcome(result.getOrNull(), result.exceptionOrNull())
    }

    abstract fun resumeWithOutcome(value: Any?, exception: Throwable?)
}
