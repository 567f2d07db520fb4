package app.core

// A variable captured and changed by a lambda, as kotlin compiles it.
typealias MutableRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
