@file:JvmName("FlowForwarding")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a screen's flow into the receiver its coroutine was given. The screens hand over
 * receivers of several shapes (flow collectors, the Java-side Transformer, suspend or plain
 * functions), so each value goes to whichever shape the receiver has.
 */
suspend fun forwardFlow(flow: Flow<*>, target: Any?) {
    // The shape is matched again for each value, so an unsupported target fails only when the
    // first value arrives.
    flow.collect { value -> deliver(target, value) }
}

@Suppress("UNCHECKED_CAST")
suspend fun deliver(target: Any?, value: Any?) {
    // Order matters: a target that is both a collector and a function is treated as a collector.
    when (target) {
        is FlowCollector<*> -> (target as FlowCollector<Any?>).emit(value)
        // Kotlin sees the Java transform(value, continuation) as a suspend function.
        is Transformer -> target.transform(value)
        is Function2<*, *, *> -> suspendCoroutineUninterceptedOrReturn<Any?> {
            (target as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, it)
        }
        is Function1<*, *> -> (target as Function1<Any?, Any?>).invoke(value)
        is ValueCallback -> target.accept(value)
        else -> throw IllegalArgumentException("Cannot deliver flow values to $target")
    }
}
