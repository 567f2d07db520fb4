package app.core

/**
 * The service refused the log-in (HTTP 403).
 */
object LoginForbidden : LoginResult
