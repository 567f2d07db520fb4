package app.core

object KtUtils {
    /** A buffered stream: events posted before the screen collects are kept, each seen once. */
    fun <T> createEventStream(): EventStream<T> = EventChannel()
}
