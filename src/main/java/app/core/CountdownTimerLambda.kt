/*
 * Publishes the whole seconds left until deadlineMillis into countdown.state about once a second,
 * then publishes CountdownFinished. Seconds truncate toward zero and never drop below 0, e.g. 2500
 * ms left gives 2; the loop ends after posting 0 and one more one-second delay.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CountdownTimerLambda(
    private val deadlineMillis: Long,
    private val countdown: ThrottleConfig,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var secondsLeft: Int
        do {
            val now = countdown.currentTimeMillis()
            secondsLeft = (deadlineMillis - now).toDuration(DurationUnit.MILLISECONDS)
                .toLong(DurationUnit.SECONDS)
                .coerceAtLeast(0L)
                .toInt()
            countdown.state.i(CountdownRunning(secondsLeft))
            delay(1000L)
        } while (secondsLeft > 0)
        countdown.state.i(CountdownFinished)
    }
}
