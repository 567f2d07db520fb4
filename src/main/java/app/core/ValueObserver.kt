package app.core

/**
 * Told each value an ObservableValue takes while it observes it.
 */
fun interface ValueObserver<T> {
    fun onChanged(value: T)
}
