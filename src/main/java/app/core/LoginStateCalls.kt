package app.core

import kotlinx.coroutines.flow.MutableStateFlow

// The calls LoginResultHandler makes on its view model's states under short names.

/** Sets the state's value. */
fun <T> MutableStateFlow<T>.i(value: T) {
    // StateFlow drops a value equal to the current one, so collectors see no repeat.
    this.value = value
}

/** Posts a one-off event. */
suspend fun <T> LiveEvent<T>.q(value: T) = post(value)
