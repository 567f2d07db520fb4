/*
 * Suspends while the consumer consumes the single token this action holds.
 */
package app.core

internal class ConsumeTokenAction(
    private val consumer: ExtendedMarker,
    private val token: ConsumableToken,
) {
    suspend operator fun invoke() {
        consumer.consume(token)
    }
}
