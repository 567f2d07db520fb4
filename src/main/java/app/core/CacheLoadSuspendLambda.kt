/*
 * Hands the fragment function reference to the token sink and does nothing else.
 */
package app.core

suspend fun cacheLoad(
    tokenSink: TokenSink,
    reference: FragmentFunctionReference
) {
    tokenSink.send(reference)
}
