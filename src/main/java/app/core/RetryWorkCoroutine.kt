/*
 * Hands the target unchanged to the manager's emit, suspending until done.
 */
package app.core

suspend fun ProfileManager.retryWork(request: TransferTarget) {
    emit(request)
}
