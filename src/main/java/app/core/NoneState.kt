package app.core

/**
 * The billing state when billing works but the user owns nothing.
 */
object NoneState : VpnState {
    @JvmField
    val instance: NoneState = this

    /**
     * A fixed name for logs in place of Kotlin's default class-and-hash text.
     */
    override fun toString(): String = "NoneState"
}
