package app.core

/**
 * Tells the purchase screens about purchase changes; the purchase module keeps one.
 */
class PurchaseNotificationManager
