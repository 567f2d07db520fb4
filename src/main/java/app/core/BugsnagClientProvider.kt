package app.core

import com.bugsnag.android.Client

/**
 * Access to the crash reporter's client.
 */
object BugsnagClientProvider {
    /**
     * Same as BugsnagAndroid.client(), so it throws until the crash reporter is started.
     */
    @JvmStatic
    fun s(): Client = BugsnagAndroid.client()
}
