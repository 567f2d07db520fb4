package app.core

/**
 * The login session as the backup-code screen reaches it from the container: router ends a
 * login on the screen after it. Made on first use, as its own lookups need the started container.
 */
class SessionRepository {
    /**
     * LoginSuccessHandler is built on the first read of router, not when the repository is made.
     */
    val router by lazy { LoginSuccessHandler() }
}
