/*
 * Runs the given suspending block with this scope as its receiver.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.invokeBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
