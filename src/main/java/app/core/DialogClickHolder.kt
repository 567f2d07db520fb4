package app.core

/**
 * Something that carries the listener of a dialog's confirming button.
 */
interface DialogClickHolder {
    val listener: Listener

    /**
     * A fun interface, so a Kotlin lambda can serve as the listener.
     */
    fun interface Listener {
        fun onClick()
    }
}
