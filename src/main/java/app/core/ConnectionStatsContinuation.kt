/*
 * Runs as a two-argument suspend lambda. invoke builds a fresh copy through create and drives it
 * with invokeSuspend, which suspends once on a one-second delay and then resumes at label 1. After
 * the wait it reads the shared StatsReporter state and, on the first report, increments a
 * connection counter. When a connection time, connection info and session id are all present, it
 * computes the connection and reconnect durations and passes them to the stats logger together
 * with server, network type and protocol. It then clears isFirstReport and reconnectStartMillis,
 * so any later run counts as a repeat report with no pending reconnect.
 */
package app.core

import com.caltarex.core.network.InternetConnectionType
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Waits one second, then reports the statistics of the current connection.
class ConnectionStatsContinuation constructor(
    val reporter: StatsReporter,
    val startMillis: Long,
    val payloadName: String,
    lj: Continuation2?
) :
    SuspendLambda(2, lj),
    Function2<CoroutineScope, Continuation2, Any?> {
    /**
     * State-machine position: 0 before the delay, 1 after resuming from it; any other value means
     * resume was called without invoke.
     */
    var label: Int = 0

    override fun invoke(obj: CoroutineScope, obj2: Continuation2): Any? {
        // Each invocation works on a new instance from create, so the captured reporter, start
        // time and payload name carry over while label starts again at 0.
        return (this.create(obj, obj2) as ConnectionStatsContinuation).invokeSuspend(Unit)
    }

    override fun create(obj: Any?, lj: Continuation2): Continuation2 {
        return ConnectionStatsContinuation(reporter, startMillis, payloadName, lj)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val ik1 = COROUTINE_SUSPENDED
        val done = Unit
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(obj)
                val initMarker = WrapperDuration.initMarker
                val oneSecond = DurationFactory.toDuration(1, TimeUnit2.SECONDS)
                this.label = 1
                val delayResult = CoroutineBuilders.delay(CoroutineBuilders.toDelayMillis(oneSecond), this)
                // If the delay finished without suspending, control falls through to the report
                // code in the same call; otherwise the suspended marker is returned and execution
                // re-enters at label 1.
                if ((if (delayResult !== ik1) done else delayResult) === ik1) {
                    return ik1
                }
            }
            // On resume after the delay, any failure delivered to the continuation is rethrown
            // before reporting.
            1 -> ResultKt.throwOnFailure(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val stats = this.reporter
        // Only the first report increments the counter; the flag is cleared at the end of a
        // successful report.
        if (stats.isFirstReport) {
            val counters = stats.counters
            val properties = Counters.properties
            val counterProperty = properties[6]
            val connectionCounter = Counters.connectionCounter
            // The counter is a delegated property: it is read, one is added and it is written
            // back, so 4 becomes 5.
            val count = (connectionCounter.getValue(counters, counterProperty) as Number).toLong() + 1L
            connectionCounter.setValue(counters, properties[6], count)
        }
        val connectedAt = stats.connectedAtMillis
        if (connectedAt != null) {
            val connectedAtValue: Long = connectedAt
            // A missing connection info or session id ends the run quietly and leaves
            // isFirstReport and reconnectStartMillis untouched.
            val connectionInfo = stats.connectionInfo ?: return done
            val sessionId = stats.sessionId ?: return done
            val reconnectStart = stats.reconnectStartMillis
            val currentMillis = this.startMillis
            // The reconnect duration runs from the reconnect start to startMillis: a start of
            // 10000 and a reconnect at 7500 give 2500, and no reconnect gives 0.
            val reconnectDuration = if (reconnectStart != null) currentMillis - reconnectStart.toLong() else 0L
            val isReconnect = stats.reconnectStartMillis != null
            val connectionDuration: Long
            // A reconnect reuses the stored duration (0 if none was stored); otherwise the
            // duration is startMillis minus connectedAt and is saved for later reconnect reports.
            if (isReconnect) {
                val storedDuration = stats.connectionDurationMillis
                connectionDuration = storedDuration?.toLong() ?: 0L
            } else {
                connectionDuration = currentMillis - connectedAtValue
                stats.connectionDurationMillis = connectionDuration
            }
            val server = connectionInfo.server
            // Reads the current value of the monitor's connection-type flow; the casts throw if
            // the monitor or the value has another type.
            val type = (stats.connectivityMonitor as NetworkConnectivityMonitor).connectionTypeFlow.currentValue() as InternetConnectionType
            val clock = TypedClock(13)
            val automaticConnect = stats.automaticConnect
            val elapsedMillis = stats.elapsedMillis
            // Only Shadowsocks and IPsec are mapped; any other protocol throws, so nothing is
            // logged.
            val protocolType = when (connectionInfo.protocol) {
                VpnProtocol.SHADOWSOCKS -> ShadowsocksType(15)
                VpnProtocol.IPSEC -> IpsecType(14)
                else -> throw CancellationException2()
            }
            stats.tracker.track()
            val isFirstReport = stats.isFirstReport
            val connectionState = stats.connectionState
            val name = this.payloadName
            val isFallback = connectionInfo.isFallback
            stats.statsLogger.logConnection(
                server.id, server.name,
                name,
                type,
                clock,
                sessionId,
                automaticConnect,
                isFallback,
                elapsedMillis,
                protocolType,
                connectionDuration,
                isFirstReport,
                reconnectDuration,
                isReconnect,
                connectionState
            )
            // Both resets happen only after logConnection returns, so a throwing log call keeps
            // the first-report and reconnect state.
            stats.isFirstReport = false
            stats.reconnectStartMillis = null
        }
        return done
    }


}
