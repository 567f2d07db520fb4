package app.core

/**
 * Reads the email of a Facebook account from Facebook's Graph API with the sign-in's access
 * token; null when the request fails or the account shares none.
 */
class FacebookEmailProvider {
    private val api: FacebookUserInfoApi by inject()

    suspend fun fetchEmail(token: String): String? {
        val url = Intrinsics.appContext().getString(com.caltarex.resources.R.string.facebook_graph_me_url)
        val response = failSafe {
            api.getFacebookUserInfo(url, "email", token) as com.caltarex.profile.auth.data.api.FacebookUserInfoResponse?
        }
        // A blank email is treated as none.
        return response?.email?.takeIf { it.isNotBlank() }
    }
}
