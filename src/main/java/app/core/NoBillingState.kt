package app.core

/**
 * The billing state when the device has no Play services, so nothing can be bought or restored.
 */
object NoBillingState : VpnState {
    @JvmField
    val instance: NoBillingState = this

    /**
     * A fixed name for logs in place of Kotlin's default class-and-hash text.
     */
    override fun toString(): String = "NoBillingState"
}
