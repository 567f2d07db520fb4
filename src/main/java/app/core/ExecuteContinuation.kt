/*
 * Forwards the request to the sink by suspending on its send.
 */
package app.core

suspend fun execute(sender: TokenSink, request: FragmentFunctionReference) {
    sender.send(request)
}
