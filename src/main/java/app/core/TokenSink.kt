package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Takes values one at a time and may suspend while it does. The code calls it under several
 * names; an implementation overrides one of send, submit, transfer, collect, consume, process and emit,
 * and each default forwards to the next name of the ring until it reaches the overridden one.
 * handle is the same call for callers that pass their continuation themselves.
 */
interface TokenSink {
    /**
     * Each default calls the next name. With none of the seven overridden, a call recurses around
     * the ring without end.
     */
    suspend fun send(value: Any?) {
        submit(value)
    }

    suspend fun submit(value: Any?) {
        transfer(value)
    }

    suspend fun transfer(value: Any?) {
        collect(value)
    }

    suspend fun collect(value: Any?) {
        consume(value)
    }

    suspend fun consume(value: Any?) {
        process(value)
    }

    suspend fun process(value: Any?) {
        emit(value)
    }

    /**
     * emit closes the ring by calling send.
     */
    suspend fun emit(value: Any?) {
        send(value)
    }

    // Returns COROUTINE_SUSPENDED when the call suspended; the continuation then gets the result.
    fun handle(value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { process(value) }.startCoroutineUninterceptedOrReturn(continuation)
}
