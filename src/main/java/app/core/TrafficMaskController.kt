package app.core

import kotlinx.coroutines.flow.Flow

/** The traffic-mask state stream; collect() hands each value to the mask's collector. */
interface TrafficMaskController : Flow<Any?> {
    /**
     * A default body: implementers inherit collecting through forwardFlow unless they override it.
     */
    suspend fun collect(collector: TrafficMaskCollector) = forwardFlow(this, collector)
}

/** Receives the traffic-mask states. */
interface TrafficMaskCollector : Transformer
