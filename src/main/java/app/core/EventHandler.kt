package app.core

/**
 * Receives events about one target, e.g. a constraint change for a piece of scheduled work. It is
 * the kind of Callback that flow combiners hand their results to.
 */
fun interface EventHandler : Callback {
    /**
     * A fun interface, so a lambda taking target and event can be passed directly.
     */
    fun handle(target: HandlerTarget, event: HandlerEvent)
}
