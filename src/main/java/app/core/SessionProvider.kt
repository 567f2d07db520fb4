package app.core

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.UUID
import java.util.function.Supplier

/**
 * The current app session: an id made once per process (reports and requests of one run share
 * it), and the country the device is in (network country, else SIM country, else the locale's).
 */
object SessionProvider {
    private val id: String = UUID.randomUUID().toString()

    /** The session id, for callers that take a supplier. */
    @JvmField
    val instance: Supplier<String> = Supplier { id }

    @JvmStatic
    fun sessionId(): String = id

    @JvmStatic
    val country: String
        get() {
            val telephony = ServiceLocator.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val fromNetwork = runCatching { telephony?.networkCountryIso }.getOrNull()
            val fromSim = runCatching { telephony?.simCountryIso }.getOrNull()
            val code = listOf(fromNetwork, fromSim, Locale.getDefault().country).firstOrNull { !it.isNullOrBlank() }
            return code?.uppercase(Locale.US) ?: ""
        }
}
