package app.core

/** A profile API call that answered without a value. */
object ApiEmpty : ApiResult()
