package app.core

/**
 * Runs the owner's sync once per invocation.
 */
class SyncCoroutine(private val owner: SyncOwner) {
    suspend operator fun invoke() {
        owner.sync.run()
    }
}
