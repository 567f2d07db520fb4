/*
 * Waits for the analytics host to finish initializing, then updates its device id.
 */
package app.core

internal class SendDeviceIdAction(
    private val service: AnalyticsHost,
    private val deviceId: String,
) {
    suspend operator fun invoke() {
        service.initialized.await()
        service.updateDeviceId(deviceId)
    }
}
