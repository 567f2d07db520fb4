package app.core

import com.caltarex.purchase.manager.data.SubscriptionType

/**
 * Gives the paywall's product list access to the view model that knows each product's period.
 */
class SubscriptionProductsSource(@JvmField val viewModel: TypeLookup) {
    /**
     * This is a fun interface, so a lambda can stand in for the view model.
     */
    fun interface TypeLookup {
        fun getSubscriptionType(productId: String): SubscriptionType
    }
}
