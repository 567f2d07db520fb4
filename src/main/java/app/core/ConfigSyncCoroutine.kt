/*
 * Suspends while handing the given PermitState to the ProfileManager's emit.
 */
package app.core

suspend fun ConfigSyncCoroutine(dataSource: ProfileManager, target: PermitState) {
    dataSource.emit(target)
}
