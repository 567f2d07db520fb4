package app.core

import com.caltarex.vpncore.reconnect.VpnReconnectionWorker

class ReconnectionWorkerCoroutine(
    val worker: VpnReconnectionWorker
) {
    suspend fun invokeSuspend() {
        // Suspends until the internet is back, passing the worker's cancel notification.
        waitForInternetConnection(worker.reconnectionManager)
    }
}
