package app.core

import kotlinx.coroutines.channels.ProducerScope

// The code's name for the producer scope of a callback flow, as ChannelProducerScope.
typealias EventProducer = ProducerScope<Any?>
