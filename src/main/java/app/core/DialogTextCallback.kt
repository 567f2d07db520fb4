package app.core

import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Set-up applied to a dialog's message view, chosen by kind. Kind 1 lets links in the message
 * respond to taps; any other kind leaves the view as it is.
 */
class DialogTextCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        // A null view, or one that is not a TextView, throws here for kind 1.
        if (kind == 1) (view as TextView).movementMethod = LinkMovementMethod.getInstance()
        return Unit
    }
}
