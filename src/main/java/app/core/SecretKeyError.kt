package app.core

/** Creating the authenticator secret failed for another reason. */
class SecretKeyError(message: String) : ApiError(message)
