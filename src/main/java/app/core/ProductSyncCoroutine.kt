/*
 * Suspends while passing the given SyncTask to the ProductStore's emit.
 */
package app.core

suspend fun ProductSyncCoroutine(store: ProductStore, syncTask: SyncTask) {
    store.emit(syncTask)
}
