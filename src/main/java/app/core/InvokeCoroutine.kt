/*
 * Lets an EventBus be invoked like a function, handing the event straight to handle.
 */
package app.core

internal suspend fun EventBus.invoke(event: CoroutineOrchestrator) {
  handle(event)
}
