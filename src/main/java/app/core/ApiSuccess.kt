package app.core

/** A profile API call that returned a value. */
open class ApiSuccess(val value: Any?) : ApiResult()
