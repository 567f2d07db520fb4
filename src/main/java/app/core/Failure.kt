package app.core

/**
 * An operation that produced nothing, with the reason as text. (Java code that tests kotlin's
 * Result for failure imports kotlin.Result.Failure, which is a different class.)
 */
class Failure(@JvmField val message: String) {
    /**
     * Shows the reason in the form Failure(message), for example Failure(timeout).
     */
    override fun toString(): String = "Failure($message)"
}
