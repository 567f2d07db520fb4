/*
 * Requests the user's profile with the account id, token and API key; the result is dropped, and
 * runCatching swallows any exception.
 */
package app.core

import com.caltarex.profile.core.data.entity.ProfileUser

class FetchProfileCoroutine(
    private val repository: ProfileRepository,
    private val user: ProfileUser
) {

    suspend operator fun invoke() {
        runCatching {
            repository.profileService.getProfile(
                accountId = user.id,
                userToken = user.token,
                apiKey = ApiKeyHelper.apiKey()
            )
        }
    }
}
