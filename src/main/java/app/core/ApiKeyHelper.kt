package app.core

/**
 * The key the profile API knows this app's requests by: the client name of the build.
 */
object ApiKeyHelper {
    /**
     * This is the same value as AppConfig.clientVersion, read on each call.
     */
    fun apiKey(): String = AppConfig.clientVersion
}
