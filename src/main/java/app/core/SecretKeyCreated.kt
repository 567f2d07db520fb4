package app.core

/** The profile API created an authenticator secret for the account. */
class SecretKeyCreated(val secretKey: String) : ApiSuccess(secretKey)
