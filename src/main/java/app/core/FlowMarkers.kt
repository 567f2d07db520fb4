package app.core

/**
 * Marks a slot that has no value yet; compared by identity, so null stays a real value.
 */
internal object FlowMarkers {
    /**
     * A plain new object, which is equal only to itself.
     */
    val UNINITIALIZED: Any = Any()
}
