/*
 * Requests the current user's profile config with this channel and version, and saves versionName
 * to preferences only on success. It returns at once when no user is stored.
 */
package app.core

import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class ProfileFetcher(
    private val repository: ProfileRepository,
    private val channel: String,
    private val versionName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val user = repository.profileStorage.currentUser()
        if (null == user) return
        runCatching {
            val result =
                repository.profileService.fetchProfileConfig(
                    user.id,
                    user.token,
                    id = "com.caltarex.vpn",
                    type = channel,
                    version = versionName,
                    userAction = BuildConfig.client,
                )
            // A response error is rethrown as an IOException so that it takes the failure path and
            // the version is not saved.
            result.error?.let {
                throw IOException(it.name)
            }
        }.onSuccess {
            repository.profilePreferences.versionName = versionName
        }.onFailure { it.printStackTrace() }
    }
}
