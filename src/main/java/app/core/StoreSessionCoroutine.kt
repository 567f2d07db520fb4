package app.core

/**
 * Hands one session to the token sink when invoked.
 */
class StoreSessionCoroutine(
    private val repository: TokenSink,
    private val session: SessionData
) {

    suspend operator fun invoke() {
        repository.submit(session)
    }
}
