package app.core

/**
 * Where the fetched push token is kept: the completion of a token fetch writes it into the
 * preferences, and logins read it from here to register the install with the profile.
 */
class TokenStore {
    /**
     * The shared object, so every TokenStore sees the same token; the empty string reads as null.
     */
    val preferences: TokenPreferences = TokenPreferences

    /** The stored token, or null when none was received. */
    val token: String?
        get() = preferences.token.ifEmpty { null }
}
