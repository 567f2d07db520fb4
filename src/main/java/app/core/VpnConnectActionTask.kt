package app.core

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The connect of one request as a coroutine body in the manager's scope: runs connectVpnAction
 * with the request given (connectRequest, or appState when only that is given).
 */
class VpnConnectAction(
    private val activity: AppCompatActivity,
    private val appState: SessionInfo?,
    private val connectRequest: SessionInfo?,
    private val connector: VpnConnectionManager,
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: AppCompatActivity, appState: SessionInfo, connector: VpnConnectionManager) :
        this(activity, appState, null, connector)

    suspend fun execute() {
        // connectRequest takes priority when both are given; with neither, the action throws
        // before connecting.
        val request = connectRequest ?: appState
            ?: throw IllegalArgumentException("VpnConnectAction needs a connect request")
        connectVpnAction(activity, connector, request)
    }

    /**
     * Runs within the launching scope, but the scope itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
