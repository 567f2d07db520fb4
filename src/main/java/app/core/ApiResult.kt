package app.core

/**
 * Outcome of a profile API call: a value, nothing, or an error with a message to show.
 */
sealed class ApiResult
