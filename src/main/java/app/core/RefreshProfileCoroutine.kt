/*
 * Suspends while the profile manager collects the given profile request.
 */
package app.core

class RefreshProfileCoroutine(
    private val profileManager: ProfileManager,
    private val request: ProfileRequest
) {
    suspend fun invokeSuspend() {
        profileManager.collect(request)
    }
}
