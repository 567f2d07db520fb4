package app.core

/**
 * Stands for null where a channel or state can't hold null itself.
 */
object NullSymbol {
    /**
     * Static field for Java; Marker has no equals, so only identity matches it.
     */
    @JvmField
    val NONE_VALUE: Any = Marker("NONE")

    private class Marker(private val name: String) {
        override fun toString(): String = "<$name>"
    }
}
