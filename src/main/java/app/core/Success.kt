package app.core

/**
 * An operation that produced value (e.g. the item the paywall should offer).
 */
class Success(@JvmField val value: Any?) {
    /**
     * A null value prints as "Success(null)".
     */
    override fun toString(): String = "Success($value)"
}
