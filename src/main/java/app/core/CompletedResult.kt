package app.core

/**
 * One finished entry of a ResultBatch, with the value it produced.
 */
class CompletedResult(@JvmField val value: Any?) {
    /**
     * Debug text only; the value appears through its own toString.
     */
    override fun toString(): String = "CompletedResult($value)"
}
