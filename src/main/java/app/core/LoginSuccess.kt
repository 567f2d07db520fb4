package app.core

/**
 * The user is logged in; the profile was saved.
 */
object LoginSuccess : LoginResult {
    /**
     * The only result reporting true, so the attempt event marks only this as successful.
     */
    override val isSuccess: Boolean
        get() = true
}
