package com.caltarex.purchase.manager.data

/**
 * How a subscription button lays out its texts: one line, or the first and second line.
 */
enum class BuySubscriptionLayoutType {
    /**
     * SINGLE shows one line of text, DOUBLE a first and a second line.
     */
    SINGLE,
    DOUBLE,
}
