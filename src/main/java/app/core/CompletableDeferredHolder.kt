package app.core

/**
 * Flags shared between a collector and the code that started it: started records that START was
 * already emitted, value that the awaited event happened.
 */
class CompletableDeferredHolder {
    /**
     * Both flags start false and are plain fields, not volatile.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    var value: Boolean = false
}
