package app.core

import com.caltarex.vpnclient.VpnClientState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes on, from its upstream flow, what its kind selects for its owner. Kind 11
 * (owner: the VPN connection manager) passes on a drop of the VPN: a DISCONNECTED that follows
 * CONNECTED while the user did not ask to disconnect. Other kinds pass every value on.
 */
class StateCollectorWrapper(private val upstream: Any, private val owner: Any, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = upstream as Flow<Any?>
        when (kind) {
            11 -> {
                val manager = owner as VpnConnectionManager
                var previous: Any? = null
                source.collect { state ->
                    val dropped = state == VpnClientState.DISCONNECTED &&
                        previous == VpnClientState.CONNECTED && !manager.isDisconnecting
                    previous = state
                    if (dropped) {
                        collector.emit(state)
                    }
                }
            }
            // The other kinds (2 prices of the paywall, 5 activity launch, 12 and 13 profile
            // banner) pass the upstream values on as they are; their callers combine or handle
            // them further.
            else -> source.collect(collector)
        }
    }

    // Runs the handler on each value passed on, until the collecting coroutine ends.
    suspend fun execute(target: MultiActionHandler) {
        collect { target.transform(it) }
    }
}
