/*
 * Dispatches the initial action through the config, viewed as a StateFlowHolder.
 */
package app.core

class StateCollector2(private val flow: VpnProtocolConfig) {
    suspend fun run() { (flow as StateFlowHolder).dispatch(ActionDispatcher.initAction) }
}
