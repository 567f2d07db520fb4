/*
 * Supplies a VPN client configuration by choosing among a freshly fetched remote one, the last
 * saved one, and one bundled in the app's assets. getConfiguration tries the remote source first
 * when asked, stamps it with the current time if it has no timestamp, and persists it through the
 * holder. Without a remote result, it compares the timestamp of the saved copy with the bundled
 * one and returns the newer. When the bundled copy wins, its raw JSON overwrites storage.
 * Subclasses supply the remote fetch and the timestamp reading, and holder reads and writes run on
 * the IO dispatcher.
 */
package app.core

import android.content.res.AssetManager
import com.caltarex.vpncore.data.VpnClientConfiguration
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

abstract class ConfigurationSource(private val assets: AssetManager, private val holder: ConfigurationHolder) {

    /**
     * Both lazy values read the same asset: the raw text is what gets saved, and the parsed form
     * is what gets returned.
     */
    private val bundledJson = LazyValue {
        assets.readAsset("json/vpn_client_configuration.json").orEmpty()
    }

    private val bundledConfig = LazyValue {
        assets.readAsset("json/vpn_client_configuration.json")?.toVpnClientConfiguration()
    }

    protected abstract fun parseTimestamp(configuration: VpnClientConfiguration?): Long?

    protected abstract suspend fun fetchRemoteConfiguration(): VpnClientConfiguration?

    suspend fun getConfiguration(fetchRemote: Boolean): VpnClientConfiguration? {
        val configurationToReturn: VpnClientConfiguration? = if (fetchRemote) {
            fetchRemoteConfiguration()?.let {
                // A remote config without a readable timestamp gets its fetch time in seconds, so
                // later comparisons against the bundled timestamp use that time.
                val safeConfig = if (parseTimestamp(it) == null) {
                    it.copy(createdAtSeconds = System.currentTimeMillis().milliseconds.inWholeSeconds)
                } else {
                    it
                }
                val json = ApplicationJson.encodeToString(safeConfig)
                saveConfiguration(json)
                safeConfig
            }
        } else null

        // Reached when no remote fetch was requested or it gave null. Example: saved timestamp 200
        // and bundled 150 return the saved copy; a missing or unparseable saved copy returns the
        // bundled one and saves it.
        return configurationToReturn ?: run {
            val lastConfiguration = parseConfiguration()
            val lastTimestamp = parseTimestamp(lastConfiguration) ?: 0L
            // Throws IllegalStateException when the bundled asset is absent or has no timestamp.
            val bundledTimestamp = parseTimestamp(bundledConfig.value)
                ?: error("Bundled configuration timestamp is null")
            if (lastConfiguration != null && lastTimestamp >= bundledTimestamp) {
                lastConfiguration
            } else {
                saveConfiguration(bundledJson.value)
                bundledConfig.value
            }
        }
    }

    protected suspend fun parseConfiguration(): VpnClientConfiguration? {
        val json = withContext(Dispatchers.IO) {
            holder.readConfiguration()
        }
        // Missing or malformed stored JSON yields null instead of an exception, which sends the
        // caller to the bundled copy.
        return runCatching { json!!.toVpnClientConfiguration() }.getOrNull()
    }

    protected suspend fun saveConfiguration(json: String) {
        withContext(Dispatchers.IO) {
            holder.saveConfiguration(json)
        }
    }

    /**
     * Returns null when the asset is not listed or reading it throws IOException.
     */
    protected fun AssetManager.readAsset(fileName: String): String? {
        // Asset listings hold only direct children, so the last path segment of fileName is looked up
        // in the listing of its parent folder.
        return list(fileName.substringBeforeLast('/', ""))?.contains(fileName.substringAfterLast('/'))
            .takeIf { it == true }?.let {
            try {
                open(fileName).use { inputStream ->
                    inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun String.toVpnClientConfiguration(): VpnClientConfiguration {
        return ApplicationJson.decodeFromString(this)
    }

    companion object {
        private const val TAG = "Configuration"
    }
}
