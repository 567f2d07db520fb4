/*
 * Suspend function object that submits the session to the live event; it never uses the scope or
 * completion.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class StoreSessionCoroutine(
    private val repository: LiveEvent<*>,
    private val session: SessionData,
    completion: Continuation2?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.submit(session)
    }
}
