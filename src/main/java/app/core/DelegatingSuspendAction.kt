/*
 * Suspends while delegate.process handles the given ProfileRequest.
 */
package app.core

suspend fun delegatingSuspendAction(delegate: SuspendHost, action: ProfileRequest) {
    delegate.process(action)
}
