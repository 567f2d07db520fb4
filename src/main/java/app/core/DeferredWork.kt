package app.core

// The code's name for a suspending block run later, as SuspendCallLambda runs it.
typealias DeferredWork = suspend () -> Unit
