package app.core

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

/**
 * Checks on a coroutine context before work is started in it.
 */
object CoroutineContextUtils {
    // A cancelled context would start a coroutine that ends at once; fail here instead.
    @JvmStatic
    fun verify(context: CoroutineContext) {
        // Throws CancellationException when the context's job is cancelled; a context without a
        // job passes.
        context.ensureActive()
    }
}
