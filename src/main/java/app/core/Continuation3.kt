package app.core

// The code's name for a continuation of a given result type.
typealias Continuation3<T> = kotlin.coroutines.Continuation<T>
