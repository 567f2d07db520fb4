package app.core

/** The data-class copy Kotlin callers use on the Java ErrorState: unnamed fields stay as they are. */
fun ErrorState.copy(
    errorStringRes: Int? = this.errorStringRes,
    isRequestInProgress: Boolean = this.isRequestInProgress,
): ErrorState = ErrorState(errorStringRes, isRequestInProgress)
