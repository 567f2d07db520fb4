package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * After the UX-improvement toggle changed, asks for the analytics user properties to be sent again,
 * so the consent they carry follows the toggle (the holder is StateFlowHolder2's privacy kind).
 */
class ToggleUpdateBlock(
    private val enabled: Boolean,
    private val holder: StateFlowHolder2,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.tertiary as UserPropertiesUpdater).updates.emit(Unit)
    }

    override fun toString() = "ToggleUpdateBlock(enabled=$enabled)"
}
