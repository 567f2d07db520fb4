/*
 * Suspends while the collector collects into the given MultiActionHandler.
 */
package app.core

class SuspendCollectorCoroutine(
    private val collector: ActionCollector,
    private val action: MultiActionHandler,
) {

    suspend operator fun invoke() {
        collector.collect(action)
    }
}
