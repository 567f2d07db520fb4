package app.core

/**
 * The sign-up email form: the error under the email field (a string resource) and whether the
 * check is running.
 */
data class ProfileEditorState(
    @JvmField val emailErrorStringRes: Int?,
    @JvmField val isRequestInProgress: Boolean,
)
