package app.core

/** Density-independent pixels to pixels on this device. */
fun Int.dpToPx(): Int = Intrinsics.dpToPx(this)

/** The string resource this id names, formatted with the arguments, in the app's context. */
fun Int.getString(vararg formatArgs: Any?): String = IntrinsicsShortcuts.getAppContext().getString(this, *formatArgs)
