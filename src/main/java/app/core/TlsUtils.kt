package app.core

/**
 * Set operations over TLS name lists.
 */
object TlsUtils {
    /** The names of [first] that [second] also holds (as [comparator] matches them), in first's order. */
    fun intersect(first: Array<String>, second: Array<String>, comparator: Comparator<in String>): Array<String> =
        first.filter { a -> second.any { b -> comparator.compare(a, b) == 0 } }.toTypedArray()
}
