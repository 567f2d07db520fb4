package app.core

/**
 * Sequences that start at a seed and follow a step function until it gives null.
 */
object SequenceFactory {
    /**
     * A null seed gives an empty sequence; otherwise the seed is the first element.
     */
    @JvmStatic
    fun <T : Any> generate(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)
}

/**
 * Steps between the nodes of a chain.
 */
object NodeSteps {
    /** From a node to its parent; null at the root. */
    @JvmField
    val parent: (ChainNode) -> ChainNode? = { it.parent }
}
