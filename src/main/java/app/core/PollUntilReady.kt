/*
 * Suspends, checking every 100 ms, until the owner's axisPanel is non-null.
 */
package app.core

import kotlinx.coroutines.delay

class PollUntilReady(
    private val owner: VpnLifecycle,
) {
    suspend fun run() {
        while (owner.axisPanel == null) {
            delay(100)
        }
    }
}
