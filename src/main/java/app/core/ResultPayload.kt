package app.core

/**
 * A result handed on unchanged (an activity result, a purchase record, ...).
 */
class ResultPayload(@JvmField val value: Any?) {
    override fun toString(): String = "ResultPayload($value)"

    companion object {
        // Text of a string resource, for payloads that are shown to the user.
        @JvmStatic
        fun of(resId: Int): String = Intrinsics.appContext().getString(resId)
    }
}
