package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Signals that the analytics user properties must be sent again (after a profile change or a
 * sync); one process-wide instance.
 */
class UserPropertiesUpdater {

    /** Each signal replaces one still pending, since one resend covers both. */
    @JvmField
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    companion object {
        @JvmField
        val instance: Lazy<UserPropertiesUpdater> = lazy { UserPropertiesUpdater() }

        // The same Lazy as instance, so both give one object, built once on first read under
        // lazy's default lock.
        @JvmField
        val instanceLazy: Lazy<UserPropertiesUpdater> = instance
    }
}
