package app.core

import android.content.Context

/**
 * The application context, for Kotlin callers that ask for it without a receiver.
 */
fun appContext(): Context = Intrinsics.appContext()
