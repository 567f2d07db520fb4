/*
 * Emits one fixed event into a shared flow when invoked, suspending if needed.
 */
package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

class VpnEventEmitter(
    private val eventFlow: MutableSharedFlow<VpnEvent>,
    private val event: VpnEvent
) {
    suspend operator fun invoke() {
        eventFlow.emit(event)
    }
}
