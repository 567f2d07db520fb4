/*
 * Runs the controller's collect on the given collector, suspending until it returns.
 */
package app.core

class TrafficMaskCoroutine(private val trafficMaskController: TrafficMaskController, private val trafficMaskState: TrafficMaskCollector) {
    suspend fun run() {
        trafficMaskController.collect(trafficMaskState)
    }
}
