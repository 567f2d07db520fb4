package app.core

import android.content.Context
import android.os.Build
import com.caltarex.profile.core.data.entity.ProfileUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The preferences file in which earlier versions queued auth broadcasts for other apps.
private const val LEGACY_AUTH_BROADCASTS_FILE = "legacy_auth_external_broadcasts"

/**
 * Sends this launch's app parameters (id, install channel, version, client) to the signed-in
 * profile's config. Once per app version, unless this is the first launch or a user update was
 * just checked (a positive time), which both ask for a fresh send.
 */
suspend fun fetchLaunchParams(firstLaunch: Boolean, lastUserUpdatedChecked: Long) {
    val context = Intrinsics.appContext()
    // A package without a version name skips the send, because the once-per-version check needs
    // one.
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return
    // Only the stored version name is compared. clearUserData empties it, so the next account
    // sends again.
    if (!firstLaunch && lastUserUpdatedChecked <= 0L && ProfilePreferences.versionName == versionName) {
        return
    }
    // When no installer is known, or the lookup failed, the channel is reported as "direct".
    val channel = installerOf(context) ?: "direct"
    // coroutineScope waits for everything the fetcher launches before this function returns.
    coroutineScope {
        ProfileFetcher(ProfileRepository(), channel, versionName).invoke(this)
    }
}

/**
 * getInstallSourceInfo exists from API 30, and older releases use the deprecated call. Any
 * exception, such as an unknown package, gives null.
 */
private fun installerOf(context: Context): String? = runCatching {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getInstallerPackageName(context.packageName)
    }
}.getOrNull()

/**
 * Removes what earlier versions left for sharing auth with other apps by broadcast; the profile
 * is no longer shared that way, so a stale record must not reach them.
 */
suspend fun deleteLegacyAuthExternalBroadcasts() {
    val context = Intrinsics.appContext()
    // deleteSharedPreferences needs API 24.
    context.deleteSharedPreferences(LEGACY_AUTH_BROADCASTS_FILE)
}

/**
 * Ends the user's server session and forgets what was synced for the account, so the next
 * account starts clean. The server call runs in this scope; failing it only leaves a session
 * that expires by itself.
 */
fun CoroutineScope.clearUserData(user: ProfileUser) {
    // Launched, not awaited, so the local fields below are cleared before the server answers.
    launch {
        failSafe { injectDependency<ProfileService>().logout(user.id, user.token) }
    }
    ProfilePreferences.lastSyncedPurchaseReceipt = ""
    // Clearing the stored version makes the next fetchLaunchParams send its parameters again.
    ProfilePreferences.versionName = ""
}
