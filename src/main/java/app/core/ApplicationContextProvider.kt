package app.core

import android.content.Context

/**
 * The application context, set once by the Application at start and read by code that has no
 * context of its own.
 */
object ApplicationContextProvider {
    @JvmStatic
    lateinit var context: Context

    /**
     * Throws UninitializedPropertyAccessException if read before the Application sets context.
     */
    val appContext: Context
        get() = context
}
