/*
 * Registers a FlowSource consumer with PreferenceStore, then suspends in awaitClose, passing a
 * FlowTransform built around that consumer.
 */
package app.core

import kotlinx.coroutines.channels.awaitClose

internal suspend fun collectFlow(
    dispatcher: EventProducer,
) {
    val consumer = FlowSource(dispatcher, 3)
    PreferenceStore.registerListener(consumer)
    dispatcher.awaitClose(FlowTransform(consumer, 7))
}
