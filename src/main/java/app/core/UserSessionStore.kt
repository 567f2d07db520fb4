package app.core

import com.caltarex.profile.core.data.entity.ProfileUser
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in profile. The stored user (ProfilePreferences, what survives a restart) answers
 * currentUser(); the in-memory state is what the running app last applied, so comparing the two
 * shows a change that is being applied.
 */
object UserSessionStore : ProfileUserSource {

    /** The user the app currently shows; null while signed out. */
    @JvmField
    val state: MutableStateFlow<ProfileUser?> = MutableStateFlow(currentUser())

    /**
     * Writes only the in-memory state; ProfilePreferences is not touched here.
     */
    var currentUser: ProfileUser?
        get() = state.value
        set(value) {
            state.value = value
        }

    /** The stored user, read for callers that need a signed-in profile. */
    val user: ProfileUser?
        get() = currentUser()

    /** Decodes the stored user; an unreadable record counts as signed out. */
    override fun currentUser(): ProfileUser? {
        val serialized = ProfilePreferences.profileUserSerialized
        // An empty record means no user is stored.
        if (serialized.isEmpty()) {
            return null
        }
        // Any decoding failure gives null rather than an exception.
        return runCatching { ApplicationJson.decodeFromString(ProfileUser.serializer(), serialized) }.getOrNull()
    }

    /**
     * Decodes the stored record again on every call, as user does.
     */
    override fun get(): Any? = currentUser()
}
