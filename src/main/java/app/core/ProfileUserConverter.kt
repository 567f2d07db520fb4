package app.core

import com.caltarex.profile.core.data.entity.ProfileUser

/**
 * Turns the stored profile user into what a screen shows.
 */
fun interface ProfileUserConverter {
    /**
     * The result type is left open, and null is allowed.
     */
    fun convert(user: ProfileUser): Any?
}
