/*
 * Suspends while the state holder emits the given MultiActionHandler.
 */
package app.core

class StateEmitterCoroutine(
    private val stateHolder: VpnProtocolConfig,
    private val action: MultiActionHandler,
) {

    suspend operator fun invoke() {
        stateHolder.emit(action)
    }
}
