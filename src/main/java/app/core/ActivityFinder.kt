package app.core

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.WebView

object ActivityFinder {

    const val INSTALLER_PACKAGE_NAME_GOOGLE_PLAY = "com.android.vending"
    private const val INSTALLER_PACKAGE_NAME_UNKNOWN = "sideloaded"

    @JvmStatic
    fun Context.getAppConfiguration(): Configuration = applicationContext.resources.configuration

    /** Unwraps [ContextWrapper]s until an [Activity] is found. */
    @JvmStatic
    fun Context.findActivity(): Activity? {
        // Recurses through nested wrappers. A context with no Activity underneath, such as the
        // application context, yields null.
        if (this is Activity) {
            return this
        }
        if (this is ContextWrapper) {
            return baseContext.findActivity()
        }
        return null
    }

    @JvmStatic
    fun getCurrentProcessName(context: Context): String? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in activityManager.runningAppProcesses) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName
            }
        }
        return null
    }

    @JvmStatic
    fun Context.isNightMode(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun Context.isLandscape(): Boolean =
        getAppConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Returns whether this is the app's main process. Other processes get their own
     * WebView data directory suffix.
     */
    @JvmStatic
    fun Context.isMainProcess(): Boolean {
        // An unresolved process name counts as not main, and no WebView suffix is set.
        val processName = getCurrentProcessName(this) ?: return false
        val isMain = packageName == processName
        // setDataDirectorySuffix exists only from API 28. It must run before any WebView is
        // created in this process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !isMain) {
            WebView.setDataDirectorySuffix(processName)
        }
        return isMain
    }

    /**
     * Either the configuration or the current locale being RTL is enough.
     */
    @JvmStatic
    fun Context.isRtl(): Boolean =
        getAppConfiguration().layoutDirection == View.LAYOUT_DIRECTION_RTL ||
            TextUtils.getLayoutDirectionFromLocale(currentLocale()) == View.LAYOUT_DIRECTION_RTL

    /** The configuration of the context's resources. */
    @JvmStatic
    fun getConfiguration(context: Context): Configuration = context.resources.configuration

    /** Tall enough to show a screen's illustration: at least the minimum portrait height. */
    @JvmStatic
    fun isTallScreen(context: Context): Boolean {
        val resources = context.resources
        return resources.displayMetrics.heightPixels >=
            resources.getDimensionPixelSize(com.caltarex.component.R.dimen.min_portrait_screen_height)
    }

    /** The locale the app's resources use first. */
    @JvmStatic
    fun Context.currentLocale(): java.util.Locale = getAppConfiguration().locales[0]

    /** The name of the process this code runs in, under the name crash reporting calls. */
    @JvmStatic
    fun getProcessName(context: Context): String? = getCurrentProcessName(context)

    /** A tablet by Android's measure: the shorter screen side is at least 600dp. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
