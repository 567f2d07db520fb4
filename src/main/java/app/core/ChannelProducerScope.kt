package app.core

// The scope of a channel producer, which callers reach for its channel.
typealias ChannelProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
