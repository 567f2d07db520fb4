package app.core

/** The app's navigator, looked up in the container by LoginResultHandler. */
interface AppNavigator

/** authNavigator ends a login on the screen after it; made on first use, like SessionRepository's router. */
class AppNavigatorImpl : AppNavigator {
    /**
     * Built on first read rather than with the navigator, and then kept for this navigator
     * instance.
     */
    val authNavigator by lazy { LoginSuccessHandler() }
}
