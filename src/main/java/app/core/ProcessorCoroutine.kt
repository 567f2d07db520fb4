package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine body that runs a single suspending process call on the captured input.
 * The process is the collection of the screen's flow into its observer.
 */
class ProcessorCoroutine(val processor: Flow<*>, val input: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation2?) :
    suspend (CoroutineScope) -> Unit {

        /**
         * The scope argument is not kept, because the body only needs the processor and input.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            forwardFlow(processor, input)
        }
}
