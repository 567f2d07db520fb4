package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the owner's sync once per invocation.
 */
class SyncCoroutine(private val owner: SyncOwner) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        owner.sync.run()
    }

    // Launched from Java as a coroutine block, which passes its completion (unused) too.
    constructor(owner: SyncOwner, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
