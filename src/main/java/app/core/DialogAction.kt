package app.core

/**
 * What a dialog button does when tapped.
 */
fun interface DialogAction {
    /**
     * Declared a fun interface, so a Kotlin lambda can be passed where this is expected.
     */
    fun perform()
}
