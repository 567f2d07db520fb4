package app.core

import com.caltarex.vpnclient.VpnClientState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A flow that passes on, from its upstream flow, what its kind selects for its owner. Kind 11
 * (owner: the VPN connection manager) passes on a drop of the VPN: the DISCONNECTED that ends a
 * connection that was CONNECTED (through DISCONNECTING or not) when the app did not ask for it,
 * neither the user (isDisconnecting) nor a reconnect (isConnectionPending, e.g. a server change).
 * Other kinds pass every value on.
 */
class StateCollectorWrapper(private val upstream: Any, private val owner: Any, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = upstream as Flow<Any?>
        when (kind) {
            11 -> {
                val manager = owner as VpnConnectionManager
                // Each state is judged in the thread that sets it, as it is set (Unconfined): the
                // manager clears isConnectionPending right after the DISCONNECTED it waited for,
                // and a collector on another thread could see the flag cleared, or miss states.
                val drops = Channel<Any?>(Channel.UNLIMITED)
                coroutineScope {
                    launch(Dispatchers.Unconfined) {
                        // Reset by every DISCONNECTED, so a connection yields at most one drop,
                        // and a DISCONNECTED without an earlier CONNECTED yields none. For
                        // example, CONNECTED, DISCONNECTING, DISCONNECTED passes on one drop.
                        var wasConnected = false
                        source.collect { state ->
                            if (state == VpnClientState.CONNECTED) {
                                wasConnected = true
                            } else if (state == VpnClientState.DISCONNECTED) {
                                // Both flags are read at the moment this state arrives, not when
                                // the drop is emitted.
                                if (wasConnected && !manager.isDisconnecting && !manager.isConnectionPending) {
                                    // The channel is unbounded, so this send succeeds even while
                                    // the collector is still busy with an earlier drop.
                                    drops.trySend(state)
                                }
                                wasConnected = false
                            }
                        }
                    }
                    // The collector is called from this coroutine, not from the Unconfined one
                    // that judges the states.
                    for (drop in drops) {
                        collector.emit(drop)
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
