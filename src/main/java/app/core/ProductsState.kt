package app.core

import com.caltarex.purchases.core.data.PremiumTier

/**
 * What the user's purchases give: nothing, or premium of a tier.
 */
sealed interface ProductsState {
    object None : ProductsState

    data class Active(val tier: PremiumTier) : ProductsState
}
