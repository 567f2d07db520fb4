/*
 * Forwards the request unchanged to the manager's emit, suspending meanwhile.
 */
package app.core

suspend fun ProfileManager.delegateWithParam(request: TransferRequest) {
    emit(request)
}
