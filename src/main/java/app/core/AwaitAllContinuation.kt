/*
 * Merges several flows, passing transform an array of each flow's latest value once every flow has
 * emitted at least once. One coroutine per flow sends indexed values into a shared channel, which
 * the last collector to finish closes, ending the loop. Ready updates are drained without
 * suspending, so a burst yields one snapshot.
 */
package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun <R, T> FlowCollector<R>.combineAll(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
) = coroutineScope {
    val size = flows.size
    // With no flows, this returns at once and transform is never called.
    if (size == 0) return@coroutineScope
    val latestValues = arrayOfNulls<Any>(size)
    latestValues.fill(FlowMarkers.UNINITIALIZED, 0, size)
    val updates = Channel<CombineUpdate>(size)
    val activeFlows = AtomicInteger(size)
    // Reaches zero once each flow has emitted.
    var missingValues = size
    for (index in 0 until size) {
        launch {
            try {
                flows[index].collect { value -> updates.send(CombineUpdate(index, value)) }
            } finally {
                if (activeFlows.decrementAndGet() == 0) updates.close()
            }
        }
    }
    // Epoch of the last update taken from each flow, so one batch holds at most one value per flow.
    val lastEpochs = ByteArray(size)
    var epoch: Byte = 0
    while (true) {
        epoch++
        var update = updates.receiveCatching().getOrNull() ?: break
        while (true) {
            val index = update.index
            val previous = latestValues[index]
            latestValues[index] = update.value
            if (previous === FlowMarkers.UNINITIALIZED) missingValues--
            if (lastEpochs[index] == epoch) break
            lastEpochs[index] = epoch
            update = updates.tryReceive().getOrNull() ?: break
        }
        if (missingValues == 0) {
            val results = arrayFactory()
            @Suppress("UNCHECKED_CAST")
            if (results == null) {
                this@combineAll.transform(latestValues as Array<T>)
            } else {
                (latestValues as Array<T?>).copyInto(results)
                this@combineAll.transform(results as Array<T>)
            }
        }
    }
}
