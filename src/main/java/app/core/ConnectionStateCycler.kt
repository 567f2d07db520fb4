/*
 * On a retry (attempt above zero) it only restarts the session. On the first attempt it waits
 * initialDelay, optionally stops for stopDelay, then stops and resets the replay cache.
 */
package app.core

import kotlinx.coroutines.delay

internal class ConnectionStateCycler(private val policy: ReconnectionPolicy) {

    suspend operator fun invoke(session: Transformer, attempt: Int) {
        if (attempt > 0) {
            session.transform(FlowPhase.START)
            return
        }
        delay(policy.initialDelay)
        if (policy.stopDelay > 0L) {
            session.transform(FlowPhase.STOP)
            delay(policy.stopDelay)
        }
        session.transform(FlowPhase.STOP_AND_RESET_REPLAY_CACHE)
    }
}
