package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Read-only view of an event stream, so collectors cannot post into it. Untyped, as its
 * collectors only react to each event arriving.
 */
class EventFlow(source: Flow<Any?>) : Flow<Any?> by source
