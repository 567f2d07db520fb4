package app.core

import kotlinx.coroutines.channels.ProducerScope

// The code's name for the producer scope of a callback flow, as CoroutineScope3.
typealias EventProducer = ProducerScope<Any?>
