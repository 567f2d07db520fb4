package app.core

// What a buffered flow or channel does when its buffer is full.
typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
