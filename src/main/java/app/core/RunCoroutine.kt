/*
 * Has the connectivity listener run the given action, suspending meanwhile.
 */
package app.core

class RunCoroutine(
    private val listener: ConnectivityListener,
    private val action: SubmitAction
) {

    suspend operator fun invoke() {
        listener.runAction(action)
    }
}
