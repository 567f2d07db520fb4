package app.core

/**
 * Click handler of a dialog button; kind selects the same action as CallbackDispatcher's kind
 * (22: the holder's listener, 23: retry the VPN connection from the main activity).
 */
class DialogActionListener(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Builds a new CallbackDispatcher on each click and returns its result unchanged.
     */
    override fun invoke(dialog: Any?): Any? = CallbackDispatcher(target, kind).invoke(dialog)
}
