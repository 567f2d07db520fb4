/*
 * Waits one second, then launches a VPN connect action in the connection manager's own scope.
 */
package app.core

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val LAUNCH_DELAY_MILLIS = 1000L

class DelayedStartCoroutine(private val activity: AppCompatActivity, private val appState: SessionInfo, private val launchScope: VpnConnectionManager) {
    suspend fun run() {
        delay(LAUNCH_DELAY_MILLIS)
        // run returns after launching, without waiting for the connect to finish.
        launchScope.launch {
            VpnConnectAction(activity, appState, launchScope).execute()
        }
    }
}
