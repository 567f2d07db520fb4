package app.core

// The code's name for a continuation that takes any result, as Continuation2.
typealias Resumable = kotlin.coroutines.Continuation<Any?>
