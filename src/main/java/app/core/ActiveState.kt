package app.core

import com.android.billingclient.api.Purchase

/**
 * The billing state when the user owns purchases (bought, not pending).
 */
data class ActiveState(val purchases: List<Purchase>) : VpnState
