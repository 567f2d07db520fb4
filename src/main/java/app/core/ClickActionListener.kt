/*
 * Routes a click to one of several handlers chosen by the integer selector `originalId`, casting
 * the untyped `source` and `listener` to whatever that branch needs. Selector 0 leaves a Bugsnag
 * breadcrumb naming the view, then forwards the click. Selector 1 forwards the click with the
 * stored ProgressButton. Selector 2 copies a code to the clipboard and shows a toast. Selectors 3
 * and 4, and every other value, pass an item to an owner callback.
 */
package app.core

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.view.View
import android.widget.Toast
import com.caltarex.component.button.ProgressButton
import com.caltarex.component.view.SegmentedPrivateCodeView
import com.caltarex.resources.R
import com.caltarex.settings.core.ShortcutSetting
import com.bugsnag.android.Client

/**
 * The casts happen only when a click arrives, so a selector paired with the wrong `source` or
 * `listener` types fails then with a ClassCastException, not at construction.
 */
class ClickActionListener(
    val originalId: Int,
    val source: Any?,
    val listener: Any?,
) : View.OnClickListener {

    /**
     * Fixes the selector at 1, so the wrapped listener later receives this button rather than
     * whichever view was actually clicked.
     */
    constructor(listener: View.OnClickListener, button: ProgressButton) : this(1, button, listener)

    override fun onClick(view: View?) {
        when (originalId) {
            0 -> {
                val viewName = source as String?
                val message = "View [" + viewName + "] clicked."
                // Breadcrumb errors are caught and printed so the wrapped listener below still
                // runs; a null name gives the message "View [null] clicked.".
                try {
                    if (BugsnagStarter.started) {
                        val client: Client = BugsnagAndroid.client()
                        client.leaveBreadcrumb(message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (listener as View.OnClickListener).onClick(view)
            }
            1 -> {
                (listener as View.OnClickListener).onClick(source as ProgressButton)
            }
            2 -> {
                // A null view throws here, before any copying or toast.
                handleViewClick(view!!)
                val code = (listener as SegmentedPrivateCodeView).code
                val context = source as Context
                // A null or empty code skips the clipboard step, but the toast below is still
                // attempted.
                if (code != null && code.length != 0) {
                    try {
                        val systemService = context.getSystemService("clipboard")
                        val manager = systemService as ClipboardManager
                        val data = ClipData.newPlainText("label", code)
                        // Marks the copied code as sensitive so it is hidden in clipboard previews.
                        if (Build.VERSION.SDK_INT >= 33) {
                            val description: ClipDescription = data.description
                            val bundle = PersistableBundle()
                            bundle.putBoolean("android.content.extra.IS_SENSITIVE", true)
                            description.extras = bundle
                        }
                        // Clipboard failures are caught and printed, and the toast still follows.
                        manager.setPrimaryClip(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The toast is shown only when the context resolves to an Activity; otherwise
                // nothing appears.
                val activity: Activity? = with(ActivityFinder) { context.findActivity() }
                if (activity != null) {
                    try {
                        Toast.makeText(activity, R.string.action_copied_to_clipboard, Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Any selector other than 0 through 4, including negative values, falls to the final
            // item-selection branch.
            3 -> {
                (source as ItemClickOwner).onItemClick(listener as ListItem)
            }
            4 -> {
                (source as ShortcutClickListener).onShortcutClick(listener as ShortcutSetting)
            }
            else -> {
                (source as ItemSelectionHandler).onItemSelected(listener as SelectableItem)
            }
        }
    }
}
