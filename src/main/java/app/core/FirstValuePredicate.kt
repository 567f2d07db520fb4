package app.core

/**
 * Predicate on collected values, chosen by kind. Kind 2 waits for a positive subscriber count;
 * any other kind accepts the first non-null value.
 */
class FirstValuePredicate(private val kind: Int, private val completion: Any?) {
    fun check(value: Any?): Boolean = when (kind) {
        // Casts without a check: kind 2 expects a Number, and a count of zero or less keeps
        // waiting.
        2 -> (value as Number).toInt() > 0
        else -> value != null
    }
}
