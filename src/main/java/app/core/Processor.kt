package app.core

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A state the screen follows (ProcessorCoroutine): process hands every value to input until the
 * collecting coroutine is cancelled; it returns COROUTINE_SUSPENDED while it waits.
 */
interface Processor {
    fun process(input: ProcessorInput, continuation: Continuation2): Any? =
        suspend { forwardFlow(this as Flow<*>, input) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The screen's side of ProcessorCoroutine: gets each value of the state. */
interface ProcessorInput : Transformer
