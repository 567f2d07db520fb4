/*
 * Suspends while the LiveEvent repository collects the given profile request.
 */
package app.core

class VpnConnectCoroutine(
    private val repository: LiveEvent<*>,
    private val request: ProfileRequest
) {

    suspend fun invokeSuspend() {
        repository.collect(request)
    }
}
