/*
 * Submits the target handler to the source wrapper, suspending until done.
 */
package app.core

class ProcessCoroutine(
    private val source: StateFlowWrapper,
    private val target: MultiActionHandler
) {

    suspend operator fun invoke() {
        source.submit(target)
    }
}
