package app.core

import kotlinx.coroutines.flow.FlowCollector

// The code's name for the collector of a LiveEvent, as FlowSink.
typealias EventCollector = FlowCollector<Any?>
