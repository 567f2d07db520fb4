/*
 * Posts the stored request to the connection event when invoked.
 */
package app.core

internal class ForwardSessionCall(
    private val connection: LiveEvent<Any?>,
    private val request: TaskRequest
) {

    suspend operator fun invoke() {
        connection.post(request)
    }
}
