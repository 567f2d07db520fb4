/*
 * Suspends while source delivers its values to collector, returning once that collection ends or
 * throws.
 */
package app.core

internal suspend fun collectFlow(source: ValueStream, collector: ValueStreamCollector) {
    source.collect(collector)
}
