package app.core

// The code's name for a continuation that takes any result.
typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
