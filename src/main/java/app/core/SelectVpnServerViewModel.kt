package app.core

/**
 * What the server choice screen's tap handler needs from its view model: where to log the choice.
 */
interface SelectVpnServerViewModel {
    val serverLogger: ServerLogger

    /**
     * Wraps the Analytics instance the server choice is logged to.
     */
    class ServerLogger(@JvmField val analytics: Analytics)
}
