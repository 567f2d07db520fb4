package app.core

import com.caltarex.vpncore.reconnect.VpnReconnectionWorker

class ReconnectionWorkerCoroutine(
    val worker: VpnReconnectionWorker
) {
    suspend fun invokeSuspend() {
        // Suspends until the internet is back on the worker's network source.
        waitForInternetConnection(worker.reconnectionManager)
    }
}
