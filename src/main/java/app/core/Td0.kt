package app.core

/**
 * An IQ source that hands each of its values to the given action until the collecting coroutine
 * is cancelled.
 */
interface Td0 : IQ {
    suspend fun b(request: PermissionCallbackAction)
}
