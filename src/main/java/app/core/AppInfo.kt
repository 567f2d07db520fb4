package app.core

/**
 * The application that asks the app's server, as its requests name it.
 */
object AppInfo {
    /**
     * A fixed name: every request that names the application sends "vpn".
     */
    @JvmStatic
    fun current(): String = "vpn"
}
