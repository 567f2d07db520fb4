/*
 * Describes one navigation action to the buy-subscription destination that carries a single
 * entryPoint value, which the navigation framework reads through actionId and arguments. Each read
 * of arguments builds a new Bundle that stores entryPoint under the key "entryPoint" in whichever
 * form its declared type supports. Equality, hash and string form depend only on entryPoint.
 */
package com.caltarex.vpn

import android.os.Bundle
import android.os.Parcelable
import com.caltarex.purchases.core.data.PremiumEntryPoint
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionGlobalBuySubscriptionFragment(
    val entryPoint: PremiumEntryPoint,
) : NavDirections {

    override val actionId: Int = R.id.action_global_buySubscriptionFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The test checks the declared class rather than the instance, so the branch is fixed
            // for the type, and Parcelable wins when both apply.
            if (Parcelable::class.java.isAssignableFrom(PremiumEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PremiumEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PremiumEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalBuySubscriptionFragment) return false
        if (entryPoint != other.entryPoint) return false
        return true
    }

    override fun hashCode(): Int {
        return entryPoint.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalBuySubscriptionFragment(entryPoint=" + entryPoint + ")"
    }
}
