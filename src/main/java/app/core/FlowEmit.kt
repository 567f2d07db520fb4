package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ThreadContextElement

/** Emits value downstream, then stops the upstream flow; owner lets the catching side know it as its own abort. */
suspend fun emitAbort(downstream: Transformer, value: Any, owner: Any?) {
    downstream.transform(value)
    // Thrown after the emit, so downstream already has the value when the upstream stops; owner
    // must be non-null.
    throw AbortCollectionException(requireNotNull(owner))
}

/**
 * Runs block on value with context as its coroutine context and the thread context elements of
 * context set, without dispatching (kotlinx's withContextUndispatched). countOrElement is what
 * ViewSetup.threadContextElements gave: 0 when context has no such elements.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContextUndispatched(context: CoroutineContext, value: Any, countOrElement: Any?, block: TransformBlock): Any? =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val elements = if (countOrElement == 0) emptyList() else context.fold(emptyList<ThreadContextElement<Any?>>()) { acc, e ->
            if (e is ThreadContextElement<*>) acc + (e as ThreadContextElement<Any?>) else acc
        }
        // Saved in element order and restored in reverse below, so nested elements unwind like a
        // stack.
        val saved = elements.map { it.updateThreadContext(context) }
        try {
            // The block resumes the caller directly, but sees context as its own.
            val frame = object : Continuation<Any?> {
                override val context = context
                override fun resumeWith(result: Result<Any?>) = uCont.resumeWith(result)
            }
            val emit: suspend (Any) -> Any? = { block.transform(it) }
            // If the block suspends this returns COROUTINE_SUSPENDED, and the caller is resumed
            // later through frame.
            emit.startCoroutineUninterceptedOrReturn(value, frame)
        } finally {
            for (i in elements.indices.reversed()) elements[i].restoreThreadContext(context, saved[i])
        }
    }
