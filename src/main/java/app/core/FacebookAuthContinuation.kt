/*
 * Parses a Facebook login redirect and checks its state against the expected one. It then sends
 * the token with the fetched email, or an empty bundle on any failure.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf

suspend fun FacebookAuthRequest.handleAuthRedirect(redirectUrl: String) {
    val token = runCatching {
        check(ViewSetup.stateUuid.isNotBlank()) { "Invalid expected state uuid." }

        // Turning "/#" into "auth?" lets fragment values be read as query parameters.
        val redirectData = Uri.parse(UrlUtils.replace(redirectUrl, "/#", "auth?"))

        check(redirectData.getQueryParameter("state") == ViewSetup.stateUuid) { "Invalid state uuid." }

        redirectData.getQueryParameter("access_token")!!
    }.onFailure { exception ->
        exception.printStackTrace()
    }.getOrNull()

    if (token.isNullOrEmpty()) {
        liveEvent.send(Bundle())
    } else {
        val email = emailProvider.fetchEmail(token)
        liveEvent.send(bundleOf("facebook_token" to token, "facebook_email" to email))
    }
}
