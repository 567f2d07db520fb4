package app.core

/**
 * Runs [adapter] with [downstream] as its target.
 */
internal class SuspendCollectStep(
    private val adapter: ExtendedMarker,
    private val downstream: StepTarget,
) {
    /**
     * Suspends until the adapter finishes collecting.
     */
    suspend operator fun invoke() {
        adapter.collect(downstream)
    }
}
