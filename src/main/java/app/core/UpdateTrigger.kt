package app.core

import kotlin.coroutines.Continuation

/**
 * Runs its handler with the caller's continuation; the handler resumes it when the update is done
 * or returns a result at once.
 */
class UpdateTrigger(@JvmField val handler: Handler) {
    /**
     * A fun interface, so a Kotlin lambda can serve as the handler.
     */
    fun interface Handler {
        fun execute(continuation: Continuation<Any?>): Any?
    }
}
