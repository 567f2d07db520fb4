package app.core

import java.util.UUID
import java.util.function.Supplier

/**
 * The current app session: an id made once per process (reports and requests of one run share
 * it), and the country the device is in, as CountryPreferences keeps it once resolved.
 */
object SessionProvider {
    /**
     * Made once when the object loads. Each new process gets a new id.
     */
    private val id: String = UUID.randomUUID().toString()

    /** The session id, for callers that take a supplier. */
    @JvmField
    val instance: Supplier<String> = Supplier { id }

    @JvmStatic
    fun sessionId(): String = id

    /**
     * Read on every access, so it follows CountryPreferences once the country resolves.
     */
    @JvmStatic
    val country: String
        get() = CountryPreferences.INSTANCE.country
}
