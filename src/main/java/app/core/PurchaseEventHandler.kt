package app.core

/**
 * A purchase event handler chosen by kind, like the app's other kind-switch lambdas.
 */
class PurchaseEventHandler(@JvmField val kind: Int)
