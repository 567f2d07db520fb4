package app.core

/**
 * The OAuth email form: the error under the email field (a string resource) and whether the
 * login with that email runs.
 */
data class EmailFormState(
    @JvmField val emailError: Int?,
    @JvmField val isInProgress: Boolean,
)
