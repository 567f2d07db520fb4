package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * After the UX-improvement toggle changed, asks for the analytics user properties to be sent again,
 * so the consent they carry follows the toggle (the holder is StateFlowHolder2's privacy kind). A
 * (scope, continuation) function, as launch takes it.
 */
class ToggleUpdateBlock(
    private val enabled: Boolean,
    private val holder: StateFlowHolder2,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The cast throws ClassCastException when tertiary is not a UserPropertiesUpdater.
        val update: suspend () -> Unit = { (holder.tertiary as UserPropertiesUpdater).updates.emit(Unit) }
        // Runs the emit without dispatching. Returns COROUTINE_SUSPENDED when emit suspends, and
        // the continuation is then resumed with the result.
        return update.startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun toString() = "ToggleUpdateBlock(enabled=$enabled)"
}
