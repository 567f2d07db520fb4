package app.core

/**
 * The log-in failed for any other reason: no response, another error, or no user in the answer.
 */
object LoginFailed : LoginResult
