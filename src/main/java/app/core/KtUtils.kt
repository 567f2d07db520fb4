package app.core

import okio.buffer

object KtUtils {
    /** A buffered stream: events posted before the screen collects are kept, each seen once. */
    fun <T> createEventStream(): EventStream<T> = EventChannel()

    /** A buffered source over a real okio source (FileBackedBody reads files through it). */
    @JvmStatic
    fun buffer(source: okio.Source): BufferHolder = BufferHolder(source.buffer())
}
