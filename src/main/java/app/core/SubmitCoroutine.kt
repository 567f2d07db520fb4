/*
 * Submits the multi-action handler to the token sink, suspending until it returns.
 */
package app.core

class SubmitCoroutine(
    private val tokenSink: TokenSink,
    private val coroutineActionHandler: MultiActionHandler
) {

    suspend operator fun invoke() {
        tokenSink.submit(coroutineActionHandler)
    }
}
