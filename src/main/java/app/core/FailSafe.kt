package app.core

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a request and turns any failure (network, parsing, a missing user) into null, so callers
 * only branch on the answer. Cancellation still propagates, so a cancelled scope stops here.
 */
inline fun <T> failSafe(block: () -> T): T? {
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("failSafe", "Request failed", e)
        null
    }
}
