package app.core

/**
 * A result handed on unchanged (an activity result, a purchase record, ...).
 */
class ResultPayload(@JvmField val value: Any?) {
    override fun toString(): String = "ResultPayload($value)"

    /** The record as the store gave it (for a purchase, the billing library's Purchase). */
    val original: Any?
        get() = value

    /**
     * of reads the string through the stored app context.
     */
    companion object {
        // Text of a string resource, for payloads that are shown to the user.
        @JvmStatic
        fun of(resId: Int): String = Intrinsics.appContext().getString(resId)
    }
}
