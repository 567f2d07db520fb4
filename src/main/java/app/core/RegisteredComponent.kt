package app.core

/**
 * A registered component: f builds its instance from the component container.
 */
class RegisteredComponent(@JvmField val f: Factory) {
    /**
     * Receives the component container and returns the built instance; either may be null.
     */
    fun interface Factory {
        fun i(container: Any?): Any?
    }
}
