/*
 * Holds a persistent chain of ErrorHandlerBase elements: each node pairs its newest element with
 * the rest of the chain in left. Lookups walk from the outer element inward, while fold visits the
 * innermost element first. compose drops an element by key, and andThen merges another context, so
 * an incoming element replaces any existing one with the same key. Equality ignores order and
 * compares size first, then membership.
 */
package app.core

import java.io.Serializable

class CombinedContext(
    val element: ErrorHandlerBase,
    val left: Composable
) : Composable, Serializable {

    /**
     * Loops instead of recursing through nested nodes, and the first non-null transform wins, so
     * outer elements shadow inner ones.
     */
    override fun transform(key: Chainable): ErrorHandlerBase? {
        var cur = this
        while (true) {
            cur.element.transform(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next.transform(key)
            }
        }
    }

    override fun fold(initial: Any?, operation: (Any?, ErrorHandlerBase) -> Any?): Any? =
        operation(left.fold(initial, operation), element)

    override fun compose(key: Chainable): Composable {
        val result = element.transform(key)
        if (result != null) return left
        val newLeft = left.compose(key)
        if (newLeft === left) return this
        // A chain left with one element collapses to that bare element instead of being wrapped
        // around EMPTY.
        if (newLeft === EmptyContext.EMPTY) return element
        return CombinedContext(left = newLeft, element = element)
    }

    override fun andThen(context: Composable): Composable =
        if (context === EmptyContext.EMPTY) {
            this
        } else {
            // Each incoming element first evicts any same-key entry from the accumulator and then
            // becomes the outermost element; e.g. [a, b] andThen [b'] gives [a, b'].
            context.fold(this) { acc, element ->
                val removed = (acc as Composable).compose(element.key)
                if (removed === EmptyContext.EMPTY) element else CombinedContext(element = element, left = removed)
            } as Composable
        }

    private fun size(): Int {
        // Starts at 2 because this node holds one element and left holds at least one more.
        var size = 2
        var cur = left
        while (true) {
            if (cur !is CombinedContext) return size
            size++
            cur = cur.left
        }
    }

    private fun contains(element: ErrorHandlerBase): Boolean =
        transform(element.key) == element

    // Checks every element of the given context against this one
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain is expected to end in a bare element, so the innermost left is treated
                // as one.
                return contains(next as ErrorHandlerBase)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    /**
     * Summed recursively, this adds up every element's hash, which is independent of order,
     * matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + (fold("") { acc, element -> if ((acc as String).isEmpty()) element.toString() else "$acc, $element" } as String) + "]"
}
