package app.core

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link inside text that runs action when tapped. Kind 0 keeps the platform underline; the
 * dialog links (kinds 2 and 3) drop it because they are coloured instead.
 */
class LinkClickSpan @JvmOverloads constructor(private val action: Any, private val kind: Int = 0) : ClickableSpan() {
    /**
     * action must be a Function0; anything else fails this cast on tap.
     */
    override fun onClick(widget: View) {
        (action as Function0<*>).invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and underline; only a nonzero kind then removes the
        // underline.
        super.updateDrawState(ds)
        if (kind != 0) ds.isUnderlineText = false
    }
}
