package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * Flow helpers the view models call from Java.
 */
object Flows {
    /**
     * The latest value of every source, as an array in source order. A source that has not
     * emitted yet counts as null, so a silent one-off event stream does not hold back the others.
     */
    @JvmStatic
    fun combine(vararg sources: Flow<*>): Flow<Array<Any?>> =
        combine(sources.map { source -> (source as Flow<Any?>).onStart { emit(null) } }) { values -> values }

    /** The upstream as a state shared in scope, started as started says. */
    @JvmStatic
    fun stateIn(upstream: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        (upstream as Flow<Any?>).stateIn(scope, started, initialValue)

    /** A state holder starting at initial. */
    @JvmStatic
    fun <T> stateOf(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
}
