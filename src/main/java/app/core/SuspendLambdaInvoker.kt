package app.core

import kotlin.coroutines.Continuation

/**
 * A suspend lambda as seen by the code that starts it: create binds a fresh copy to the receiver
 * and to the completion that gets its result. Declared in Kotlin because Kotlin reads a Java
 * method whose last parameter is a Continuation as a suspend function, which Kotlin subclasses
 * could not override with a plain create.
 */
interface SuspendLambdaInvoker {
    // Only lambdas that are started through create override it, as in kotlin's own lambdas.
    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
