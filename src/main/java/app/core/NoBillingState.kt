package app.core

/**
 * The billing status when the device has no Play services, so nothing can be bought or restored.
 */
object NoBillingState {
    @JvmField
    val instance: NoBillingState = this

    override fun toString(): String = "NoBillingState"
}
