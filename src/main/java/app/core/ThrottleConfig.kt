package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/**
 * Owner of a countdown (e.g. before a code may be sent again): the context its ticks run in, the
 * clock they read and the state a screen shows (CountdownRunning, then CountdownFinished).
 */
class ThrottleConfig(
    @JvmField val launchContext: CoroutineContext,
    private val clock: () -> Long = System::currentTimeMillis,
) : CoroutineScope {
    /**
     * Coroutines launched in this scope run in launchContext, so ticks use its dispatcher.
     */
    override val coroutineContext: CoroutineContext get() = launchContext

    @JvmField
    val state = State()

    /**
     * Ticks read the injected clock; by default it is wall time in milliseconds.
     */
    fun currentTimeMillis(): Long = clock()

    class State {
        // Starts as CountdownFinished, so nothing counts down until a running state is set.
        private val flow = MutableStateFlow<Any?>(CountdownFinished)

        val value: StateFlow<Any?> get() = flow

        fun i(value: Any?) {
            flow.value = value
        }
    }
}
