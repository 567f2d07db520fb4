package app.core

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The code names two things Processor, so this one type serves both.
 *
 * A state the screen follows (ProcessorCoroutine): process hands every value to input until the
 * collecting coroutine is cancelled; it returns COROUTINE_SUSPENDED while it waits.
 *
 * Runs the work items and stops them on request (DeferredAction, ComponentDelegate): k is the lock
 * that guards the running work; c finds the running wrapper of a work spec id, j stops the work a
 * token started. A processor that runs no work finds none.
 */
interface Processor {
    fun process(input: ProcessorInput, continuation: Continuation2): Any? =
        suspend { forwardFlow(this as Flow<*>, input) }.startCoroutineUninterceptedOrReturn(continuation)

    fun c(workSpecId: String): InterruptibleWorkWrapper? = null

    fun j(token: Request, reason: Int): Boolean = e(token.a.workSpecId, c(token.a.workSpecId), reason)

    /** Stops the running work of a cancelled spec (CancelWorkRunnable); 1 is WorkInfo's stop reason for a cancel by the app. */
    fun stopWork(workSpecId: String): Boolean = e(workSpecId, synchronized(k) { c(workSpecId) }, 1)

    companion object {
        @JvmField
        val k: Any = Any()

        /**
         * Interrupts the given wrapper; false when no work with that id was running.
         */
        @JvmStatic
        fun e(workSpecId: String, wrapper: InterruptibleWorkWrapper?, reason: Int): Boolean {
            if (wrapper == null) {
                WorkManagerLogger.d().a(WorkManagerLogger.f("Processor"), "WorkerWrapper could not be found for $workSpecId")
                return false
            }
            wrapper.interrupt(reason)
            return true
        }
    }
}

/** The screen's side of ProcessorCoroutine: gets each value of the state. */
interface ProcessorInput : Transformer
