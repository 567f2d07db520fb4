/*
 * Forwards the request unchanged to the fetcher's own emit, suspending meanwhile.
 */
package app.core

suspend fun DiskUsageFetcher.delegate(request: TransferDestination) {
    emit(request)
}
