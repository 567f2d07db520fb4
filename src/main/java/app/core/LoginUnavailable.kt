package app.core

/**
 * Log-in is not offered in the user's region (HTTP 451).
 */
object LoginUnavailable : LoginResult
