/*
 * Runs the block while holding the shared mutex, so blocks sharing one lock never overlap, and
 * coroutineScope keeps the lock until all their child coroutines finish.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RepeatingLaunchBlock(
    private val lockHolder: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        lockHolder.withLock {
            coroutineScope {
                block()
            }
        }
    }
}
