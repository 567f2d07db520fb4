package app.core

import android.app.ActivityManager
import android.app.Application

/**
 * The app's process-wide state: the Application and the performance instrumentation's parts
 * (set when it starts), and whether the app is in the foreground, published in [stateFlow] each
 * time it is refreshed.
 */
object AppState {
    /**
     * Reading this before the Application sets it throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application

    // Parts of the performance instrumentation, kept here so activity tracking can reach them.
    var spanTracker: Any? = null
    var componentDelegate: Any? = null
    var permissionHelper: Any? = null

    /**
     * Starts false until the first refresh, even if the app is already in the foreground.
     */
    @JvmField
    val stateFlow: StateFlowHolder<Boolean> = StateFlowHolder(false)

    /** True while one of the app's processes' activities or services is in the foreground. */
    @JvmStatic
    fun currentState(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        // Lower importance values mean more important, so a foreground service or anything above
        // it counts.
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
    }

    fun refresh() {
        stateFlow.value = currentState()
    }
}
