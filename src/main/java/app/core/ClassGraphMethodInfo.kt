package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that values can also be emitted into, so it can be collected with kotlinx operators and
 * fed like a collector.
 */
interface ClassGraphMethodInfo<T> : IStringResource<T>, FlowCollector<T>
