/*
 * Implements a value transformer whose behaviour is picked by an integer mode, and forwards values
 * to a downstream transformer. Mode 0 suppresses consecutive duplicates, mode 1 drops a leading
 * run, mode 2 counts values before aborting, and mode 3 emits in another coroutine context. The
 * shared refs passed to the constructors carry state across calls to transform.
 */
package app.core

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class ModeFlowCollector : Transformer {
    private val mode: Int
    private val target: Any
    private val downstream: Any
    private val extra: Any?

    constructor(target: Serializable, downstream: Transformer, extra: Any?, mode: Int) {
        this.mode = mode
        this.target = target
        this.downstream = downstream
        this.extra = extra
    }

    constructor(source: WrappingFlow, previousValue: MutableRef, downstream: Transformer) {
        mode = 0
        target = source
        extra = previousValue
        this.downstream = downstream
    }

    /**
     * Thread context elements are computed once here, not on every emission, and downstream is
     * wrapped so it can be called from the target context.
     */
    constructor(downstream: Transformer, context: CoroutineContext) {
        mode = 3
        target = context
        extra = ViewSetup.threadContextElements(context)
        this.downstream = TransformBlock(downstream, null)
    }

    override suspend fun transform(value: Any) {
        when (mode) {
            // Passes a value on only when it differs from the previous one
            0 -> {
                val previousValue = extra as MutableRef
                // The NULL_VALUE sentinel is compared by identity and means no value has been seen
                // yet, so the first value always passes; after that, equals decides. For example,
                // the input 1, 1, 2 forwards 1 and 2.
                if (previousValue.element === IoUtils.NULL_VALUE || previousValue.element != value) {
                    previousValue.element = value
                    (downstream as Transformer).transform(value)
                }
            }
            // Skips values while the predicate holds, then passes on every value
            1 -> {
                val matched = target as MutableBooleanRef
                if (matched.element) {
                    (downstream as Transformer).transform(value)
                } else if (!(extra as suspend (Any) -> Boolean)(value)) {
                    // Once the flag is set, later values skip the predicate entirely.
                    matched.element = true
                    (downstream as Transformer).transform(value)
                }
            }
            // Counts values and aborts the flow once the count reaches one
            2 -> {
                val consumed = target as MutableIntRef
                consumed.element++
                if (consumed.element >= 1) {
                    emitAbort(downstream as Transformer, value, extra)
                } else {
                    (downstream as Transformer).transform(value)
                }
            }
            // Emits in the target context without dispatching
            else -> withContextUndispatched(target as CoroutineContext, value, extra, downstream as TransformBlock)
        }
    }
}
