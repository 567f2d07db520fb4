package app.core

import kotlin.coroutines.Continuation

/**
 * The emit step of a collector that emits in another context (kotlinx's emitRef lambda): hands
 * each value on to downstream. The continuation slot is the lambda's, unused until it runs.
 */
class TransformBlock(private val downstream: Transformer, completion: Continuation<Any?>?) : Transformer {
    /**
     * Suspends as long as the downstream transform does; values pass on unchanged.
     */
    override suspend fun transform(value: Any) = downstream.transform(value)
}
