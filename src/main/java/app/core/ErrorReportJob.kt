package app.core

import com.caltarex.vpnclient.VpnClientError
import com.caltarex.vpncore.data.VpnError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that records a VPN error and posts it to the manager's error events, which the
 * main activity shows as the VpnError dialog.
 */
class ErrorReportJob(
    private val manager: VpnConnectionManager,
    private val error: VpnClientError,
    private val errorMessage: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Recorded first, then posted; post suspends while the channel buffer is full, so the
        // dialog event waits rather than being dropped.
        manager.errorHandler.handle(error, errorMessage)
        (manager.stateChannel as EventChannel<Any?>).post(VpnError(errorMessage))
    }
}
