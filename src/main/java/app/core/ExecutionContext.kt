package app.core

// The code's name for the context a coroutine runs in.
typealias ExecutionContext = kotlin.coroutines.CoroutineContext
