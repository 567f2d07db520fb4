package app.core

import kotlinx.coroutines.flow.FlowCollector

// The code's name for the collector of a ValueStream, as FlowSink.
typealias ValueStreamCollector = FlowCollector<Any?>
