package app.core

/**
 * Orders in which TLS names are matched.
 */
object StringOrder {
    /**
     * Case-sensitive String.compareTo order, so "B" sorts before "a".
     */
    @JvmField
    val natural: Comparator<String> = naturalOrder()
}
