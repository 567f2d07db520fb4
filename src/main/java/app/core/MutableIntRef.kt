package app.core

// A captured Int variable, as kotlin compiles it.
typealias MutableIntRef = kotlin.jvm.internal.Ref.IntRef
