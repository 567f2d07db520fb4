package app.core

/**
 * A purchase state factory chosen by kind, like the app's other kind-switch lambdas.
 */
class PurchaseStateFactory(@JvmField val kind: Int)
