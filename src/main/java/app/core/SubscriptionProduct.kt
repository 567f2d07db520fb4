package app.core

/**
 * A subscription the paywall can offer: the store product and the offer it would be bought with.
 */
class SubscriptionProduct(@JvmField val details: Details) {

    class Details(val productId: String, val offerId: String?, val offerToken: String?)

    // What a purchase needs: the product and, when there is one, the offer's token.
    data class PurchaseItem(val productId: String, val offerToken: String?)

    /**
     * offerToken stays null when the details carry no offer. offerId is not passed on.
     */
    fun toPurchaseItem(): PurchaseItem = PurchaseItem(details.productId, details.offerToken)
}
