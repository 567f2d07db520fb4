/*
 * Answers connectivity and carrier questions. The first three functions cast the given provider to
 * NetworkConnectivityMonitor and read its hasInternet or connectionType flows, so any other
 * provider fails with a ClassCastException. The operator and SIM lookups go to the telephony
 * system service instead.
 */
package app.core

import android.content.Context
import android.telephony.TelephonyManager
import com.caltarex.core.network.InternetConnectionType
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object NetworkInfoUtils {
    const val INTERNET_CONNECTION_TYPE_CELLULAR = "MOBILE"
    const val INTERNET_CONNECTION_TYPE_NONE = "UNKNOWN"
    const val INTERNET_CONNECTION_TYPE_WIFI = "WIFI"

    /**
     * Suspends in FlowUtils.first on a filtered view of hasInternet. When that suspends, the
     * marker is handed back so the caller suspends too; otherwise Unit is returned at once.
     */
    fun waitForInternetConnection(s: NetworkInfoProvider, continuation: Continuation3<Unit>): Any {
        val hasInternet = (s as NetworkConnectivityMonitor).hasInternet
        val result = FlowUtils.first(FilteredFlow(hasInternet, 2), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * isOffline and isConnected are exact opposites, both read from the current connectionType
     * value compared with NONE.
     */
    fun isOffline(s: NetworkInfoProvider): Boolean {
        return (s as NetworkConnectivityMonitor).connectionType.value == InternetConnectionType.NONE
    }

    fun isConnected(s: NetworkInfoProvider): Boolean {
        return (s as NetworkConnectivityMonitor).connectionType.value != InternetConnectionType.NONE
    }

    /**
     * Tries the network operator name first, then the SIM operator name. A blank name or an
     * exception from either lookup counts as missing, and an empty string comes back when both are
     * missing.
     */
    fun getOperatorName(s: NetworkInfoProvider): String {
        val context: Context = AppContext.context
        val telephonyManager = context.getSystemService("phone") as TelephonyManager
        var operatorName: String?
        try {
            val networkOperatorName: String = telephonyManager.networkOperatorName
            operatorName = networkOperatorName
            if (StringUtils.isBlank(networkOperatorName)) {
                operatorName = null
            }
        } catch (unused: Throwable) {
            operatorName = null
        }
        if (operatorName != null) {
            return operatorName
        }
        // Fall back to the SIM operator when the network operator is unknown
        try {
            val simOperatorName: String = telephonyManager.simOperatorName
            operatorName = simOperatorName
            if (StringUtils.isBlank(simOperatorName)) {
                operatorName = null
            }
        } catch (unused2: Throwable) {
            operatorName = null
        }
        return operatorName ?: ""
    }

    /** The SIM's country code from the telephony service; empty or null without a SIM. */
    fun getSimCountry(): String? {
        val telephonyManager = ApplicationContextProvider.context.getSystemService("phone") as TelephonyManager?
        return telephonyManager?.simCountryIso
    }
}
