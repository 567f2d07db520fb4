package app.core

// What the subscriber-count flow of a SlotPool does when its buffer is full.
typealias QueuePreset = kotlinx.coroutines.channels.BufferOverflow
