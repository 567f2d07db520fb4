package app.core

// A captured Boolean variable, as kotlin compiles it.
typealias MutableBooleanRef = kotlin.jvm.internal.Ref.BooleanRef
