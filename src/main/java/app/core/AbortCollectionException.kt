package app.core

import kotlin.coroutines.cancellation.CancellationException

/**
 * Thrown from inside a collector to stop the upstream flow early; owner tells the catching side
 * that the abort is its own and not a real cancellation.
 */
class AbortCollectionException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    // Used only for control flow, so the stack trace is not worth filling.
    override fun fillInStackTrace(): Throwable {
        // An empty trace keeps each throw cheap; the catching side tells aborts apart by owner,
        // not by where they came from.
        stackTrace = emptyArray()
        return this
    }
}
