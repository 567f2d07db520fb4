/*
 * Implements one function object whose behaviour is picked by an integer kind fixed at
 * construction, with state cast to whatever type that branch expects. Kind 0 copies a
 * ConnectionStatus held in an AtomicReference onto a TraceSpan's attributes. Kind 2 loads a module
 * class by name and registers an AppStateTracker on the app. Kind 4 cancels a task, kind 5 hands
 * Unit to a receiver, and kinds 1, 3 and any other value fetch a fragment's view model and open
 * the manage-devices URL. Each kind must be paired with a state of the matching type, or the cast
 * throws.
 */
package app.core

import com.caltarex.profile.auth.R
import com.caltarex.profile.auth.presentation.fragment.LoginFragment
import com.caltarex.profile.auth.presentation.fragment.OAuthEmailRequestFragment
import com.caltarex.profile.auth.presentation.fragment.BaseAuthFragment
import com.bugsnag.android.performance.AppCompatModule
import java.util.concurrent.atomic.AtomicReference

class ActionDispatcher(
    var state: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The no-argument form uses kind 0 with a null state, so state must be assigned before
     * invoking or the cast in that branch fails.
     */
    constructor() : this(null, 0)
    /**
     * Binds an AppState to kind 2, the only branch that reads state as an AppState.
     */
    constructor(instrumentedAppState: AppState) : this(instrumentedAppState, 2)

    /**
     * An Exception from the class lookup, instantiation, the casts or the callback registration is
     * swallowed and yields null. Because module is set only after registration, a module is
     * returned only when its tracker was registered.
     */
    fun loadModule(className: String): AppCompatModule? {
        var module: AppCompatModule? = null
        try {
            val clazz = Class.forName(className)
            val loaded = clazz.newInstance() as AppCompatModule
            val appState = this.state as AppState
            val appStateTracker = AppStateTracker(
                appState.spanTracker as SpanTracker,
                appState.componentDelegate as ComponentDelegate,
                appState.permissionHelper as PermissionHelper
            )
            appState.app.registerActivityLifecycleCallbacks(appStateTracker)
            module = loaded
        } catch (e: Exception) {
        }
        return module
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val target = p1 as TraceSpan
                val status = (this.state as AtomicReference<*>).get() as ConnectionStatus
                // Maps the status code to attribute text, e.g. 3 becomes "cell"; a code outside 1
                // to 5 throws NullPointerException out of invoke.
                val connectionType = when (status.connectionType) {
                    1 -> "wifi"
                    2 -> "wired"
                    3 -> "cell"
                    4 -> "unavailable"
                    5 -> "unknown"
                    else -> throw NullPointerException()
                }
                val attributes = target.attributes
                attributes.setAttribute("net.host.connection.type", connectionType)
                val subtype = status.subtype
                // Subtype and foreground flag are optional: a null leaves that attribute unset.
                // The foreground flag is written straight into values rather than through
                // setAttribute.
                if (subtype != null) {
                    attributes.setAttribute("net.host.connection.subtype", subtype)
                }
                val inForeground = status.inForeground
                if (inForeground != null) {
                    attributes.values.put("bugsnag.app.in_foreground", inForeground)
                }
                return Unit
            }
            1 -> {
                (this.state as LoginFragment).getViewModel()
                // The view model result is unused; the URL comes from string resources and is
                // opened as an internal link.
                val s = ResourceStrings.getString(R.string.profile_manage_devices_url, "getString(...)")
                UrlOpener.openInternalLink(s, false)
                return Unit
            }
            2 -> {
                return this.loadModule(p1 as String)
            }
            3 -> {
                (this.state as OAuthEmailRequestFragment).getViewModel()
                val s = ResourceStrings.getString(R.string.profile_manage_devices_url, "getString(...)")
                UrlOpener.openInternalLink(s, false)
                return Unit
            }
            4 -> {
                // Any Throwable from cancel is discarded, so this branch still returns Unit.
                try { (this.state as CancellableTask).cancel() } catch (e: Throwable) { }
                return Unit
            }
            5 -> {
                (this.state as SingleValueReceiver).h(Unit)
                return Unit
            }
            else -> {
                (this.state as BaseAuthFragment).getViewModel()
                val s = ResourceStrings.getString(R.string.profile_manage_devices_url, "getString(...)")
                UrlOpener.openInternalLink(s, false)
                return Unit
            }
        }
    }
}
