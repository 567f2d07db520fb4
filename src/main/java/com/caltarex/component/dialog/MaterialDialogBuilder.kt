package com.caltarex.component.dialog

import android.content.Context
import app.core.ButtonAction
import app.core.DialogListener
import app.core.LifecycleHost
import app.core.MessageListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Sets up a MaterialDialog step by step and shows it: Kotlin callers use the named-argument
 * methods, Java callers the static forms that take the dialog first and a mask whose bits leave
 * arguments at their defaults (as MaterialDialog's own $default methods do).
 */
class MaterialDialogBuilder(context: Context, style: MaterialDialog.Style) {
    /**
     * Created at once, so every call below configures this same dialog until show displays it.
     */
    @JvmField
    val dialog = MaterialDialog(context, style)

    // Run, in the order added, when the dialog is dismissed.
    @JvmField
    val dismissListeners: MutableSet<Any?> = dialog.dismissCallbacks as MutableSet<Any?>

    // The builder's settings Kotlin callers change directly (params.cancelable).
    val alertBuilder = AlertBuilder(dialog.builder)

    fun title(titleRes: Int) {
        // Mask 2 leaves the title text at its default, so only titleRes sets the title.
        MaterialDialog.`setTitle$default`(dialog, titleRes, null, 2)
    }

    // textCallback gets the message's TextView once the dialog is shown.
    fun message(messageRes: Int? = null, text: CharSequence? = null, textCallback: ((Any?) -> Any?)? = null) {
        // Wrapped only when a callback is given; with none, the message gets no listener.
        val listener = textCallback?.let { callback ->
            object : MessageListener {
                override fun invoke(value: Any?): Any? = callback(value)
            }
        }
        // Mask 0 passes all three arguments as given, so nulls here go through rather than being
        // replaced by defaults.
        MaterialDialog.`setMessage$default`(dialog, messageRes, text, listener, 0)
    }

    // onClick gets the dialog when the button is clicked.
    fun positiveButton(textRes: Int, onClick: ((Any?) -> Any?)? = null) {
        val listener = onClick?.let { callback ->
            object : DialogListener {
                override fun invoke(value: Any?): Any? = callback(value)
            }
        }
        MaterialDialog.`setPositiveButton$default`(dialog, textRes, listener, 0)
    }

    fun negativeButton(textRes: Int, onClick: ((Any?) -> Any?)? = null) {
        val listener = onClick?.let { callback ->
            object : ButtonAction {
                // execute has no argument, so the callback gets null instead of the dialog.
                override fun execute() {
                    callback(null)
                }

                override fun invoke(value: Any?): Any? = callback(value)
            }
        }
        MaterialDialog.`setNegativeButton$default`(dialog, textRes, listener, 0)
    }

    // Dismisses the dialog when the owner's lifecycle ends.
    fun observeLifecycle(owner: LifecycleHost) {
        MaterialDialog.`observeLifecycle$default`(dialog, owner)
    }

    fun show(tag: String) {
        dialog.show(tag)
    }

    /**
     * Java entry points; a mask of 0 on any of them passes every argument as given.
     */
    companion object {
        @JvmStatic
        fun setTitle(builder: MaterialDialogBuilder, titleRes: Int?, title: String?, mask: Int) {
            MaterialDialog.`setTitle$default`(builder.dialog, titleRes, title, mask)
        }

        @JvmStatic
        fun setMessage(builder: MaterialDialogBuilder, messageRes: Int?, message: CharSequence?, listener: MessageListener?, mask: Int) {
            MaterialDialog.`setMessage$default`(builder.dialog, messageRes, message, listener, mask)
        }

        @JvmStatic
        fun setPositiveButton(builder: MaterialDialogBuilder, textRes: Int, listener: DialogListener?, mask: Int) {
            MaterialDialog.`setPositiveButton$default`(builder.dialog, textRes, listener, mask)
        }

        @JvmStatic
        fun setNegativeButton(builder: MaterialDialogBuilder, textRes: Int, listener: ButtonAction?, mask: Int) {
            MaterialDialog.`setNegativeButton$default`(builder.dialog, textRes, listener, mask)
        }

        @JvmStatic
        fun bindLifecycle(builder: MaterialDialogBuilder, owner: LifecycleHost) {
            builder.observeLifecycle(owner)
        }
    }

    /** The alert builder's parameters a caller may set before the dialog is first shown. */
    class AlertBuilder(private val builder: MaterialAlertDialogBuilder) {
        val params = Params()

        inner class Params {
            // Reads and writes the alert builder's cancelable flag directly; no copy is kept here.
            var cancelable: Boolean
                get() = builder.P.mCancelable
                set(value) {
                    builder.P.mCancelable = value
                }
        }
    }
}
