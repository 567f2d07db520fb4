/*
 * Carries a Facebook user's email and user id, both non-null strings.
 */
package com.caltarex.profile.auth.data.api

import androidx.annotation.Keep

@Keep
data class FacebookUserInfoResponse(
    val email: String,
    val userId: String,
)
