package app.core

/**
 * A Transformer written as step: each value handed to transform goes to step, and the call
 * yields Unit.
 */
interface StepSink : Transformer {
    suspend fun step(value: Any?)

    override suspend fun transform(value: Any?): Any? {
        // The step's own result is dropped; callers of transform always get Unit.
        step(value)
        return Unit
    }
}
