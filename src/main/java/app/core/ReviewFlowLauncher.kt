package app.core

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log

/**
 * Plain stand-in for Play's in-app review flow (ReviewManager.requestReviewFlow, then
 * launchReviewFlow), which ActivityLauncher starts. Without the Play Store the request fails with
 * PLAY_STORE_NOT_FOUND (-1); with it, Play alone decides whether a review card shows and tells the
 * app nothing either way, so the launch just completes.
 */
class ReviewFlowLauncher(private val activity: Activity) {

    fun launch() {
        try {
            // Only checks that the Play Store package is installed; flags 0 asks for no extra
            // package info.
            activity.packageManager.getPackageInfo("com.android.vending", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // Key -1 gives PLAY_STORE_NOT_FOUND's name and message; this is only logged, and
            // launch returns normally.
            Log.w("ReviewFlowLauncher", "${ReviewErrorMessages.errorNames[-1]}: ${ReviewErrorMessages.errorMessages[-1]}")
        }
    }
}
