package app.core

/** A profile API call that failed; message is what the user is shown. */
open class ApiError(val message: String?) : ApiResult()
