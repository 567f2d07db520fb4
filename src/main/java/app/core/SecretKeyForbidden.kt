package app.core

/** The profile API refused to create a secret: the password was wrong (HTTP 403). */
object SecretKeyForbidden : ApiError(null)
