package app.core

/**
 * Collector placed in front of a downstream one by SuspendHost; kind picks which values go on.
 * Kind 1 drops nulls, kind 6 drops a value equal to the one before it.
 */
class CollectorWrapper(private val downstream: Transformer, private val kind: Int) : Transformer {
    // The last forwarded value for kind 6; NO_VALUE until the first one, so it always passes.
    private var previous: Any? = IoUtils.NO_VALUE

    override suspend fun transform(value: Any?): Any? {
        // Any kind other than 1 behaves as kind 6.
        when (kind) {
            // Kind 1 drops only nulls, so repeated non-null values all pass.
            1 -> if (value != null) downstream.transform(value)
            else -> if (previous === IoUtils.NO_VALUE || previous != value) {
                // Stored before forwarding, so the comparison for the next value uses this one
                // even while transform runs.
                previous = value
                downstream.transform(value)
            }
        }
        return Unit
    }
}
