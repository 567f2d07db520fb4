package app.core

/**
 * A flow that always has a current value.
 */
interface ValueFlow {
    val value: Any?
}
