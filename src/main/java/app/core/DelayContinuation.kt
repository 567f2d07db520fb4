package app.core

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that collects [events] into [collector]; collecting never returns normally. */
fun collectBlock(events: LiveEvent<Any?>, collector: EventCollector): suspend CoroutineScope.() -> Unit = {
    events.collect(collector)
}
