package app.core

/**
 * A purchase callback chosen by kind, like the app's other kind-switch lambdas.
 */
class PurchaseCallback(@JvmField val kind: Int)
