/*
 * Validates a password and starts sign-in. It does nothing while the auth state is loading, and a
 * blank password is reported as an error in that state instead of being sent.
 */
package app.core

import com.caltarex.resources.R

class PasswordSubmitCoroutine(
    private val authManager: AuthManager,
    private val password: String,
    private val email: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun invokeSuspend() {
        val authState = (authManager.state.getValue() as AuthState)
        if (authState.isLoading) {
            return
        }
        if (password.isBlank()) {
            // copy keeps every other state field and changes only the error resource.
            authManager.state.setValue(
                (authManager.state.getValue() as AuthState).copy(
                    errorResId = R.string.profile_error_password_empty
                )
            )
        } else {
            authManager.signIn(email, password)
        }
    }

    /** The form the create-password screen launches it in. */
    constructor(authManager: AuthManager, password: String, email: String, continuation: kotlin.coroutines.Continuation<*>?) :
        this(authManager, password, email)

    /**
     * The scope is unused; invocation just runs invokeSuspend.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
}
