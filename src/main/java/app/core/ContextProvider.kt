package app.core

import android.content.Context

/** The application context the Application stored in ServiceLocator (read through Intrinsics). */
object ContextProvider {
    /**
     * Read on every access, not cached, so it follows what ServiceLocator holds.
     */
    val context: Context
        get() = Intrinsics.appContext()
}
