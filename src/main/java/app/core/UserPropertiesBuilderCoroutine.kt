/*
 * Returns the data source's user properties; on any exception, reports it and returns an empty
 * list.
 */
package app.core

suspend fun UserPropertiesBuilderCoroutine(owner: SubscriptionsObserver): Any? = try {
    owner.dataSource.getUserProperties()
} catch (e: Exception) {
    owner.errorHandler.value.reportException(ExceptionEvent(4, "Cannot build user properties", e))
    emptyList<Any?>()
}
