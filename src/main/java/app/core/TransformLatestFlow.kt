package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * A transformLatest: transform runs for each upstream value into the downstream collector, and
 * ScopedFlowCollector cancels the run of the previous value when a new one arrives.
 */
internal class TransformLatestFlow<T, R>(val transform: suspend FlowCollector<R>.(value: T) -> Unit)
