/*
 * Waits for the analytics device id, rechecking every 50 ms. It then sets that id as the Bugsnag
 * user id, launches sending it on the host's scope if a host exists, and signals that the id is
 * ready.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceIdPollCoroutine(private val analytics: Analytics) {

    suspend operator fun invoke() {

        // Poll until deviceId is available
        var deviceId: String? = analytics.deviceId
        while (deviceId == null) {
            delay(50)
            deviceId = analytics.deviceId
        }
        val readyDeviceId: String = deviceId

        analytics.bugsnag.setUserId(readyDeviceId)

        analytics.host?.let { host ->
            host.scope.launch(host.dispatcher) {
                SendDeviceIdAction(host, readyDeviceId)()
            }
        }

        analytics.onDeviceIdReady()
    }
}
