package com.caltarex.purchase.manager.data

import kotlinx.serialization.Serializable

/**
 * The kind of a subscription bundle; the offers API names it by the constant's name, and the
 * work tags of its items use typeName.
 */
@Serializable
enum class SubscriptionBundleType(val typeName: String) {
    /**
     * Serialized by its constant name, BASIC, not by its typeName.
     */
    BASIC("basic"),
}
