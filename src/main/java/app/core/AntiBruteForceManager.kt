package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * AntiBruteForceManager: the attempts left for a second-factor code and the time the last one
 * locked code entry. One per process, so the lock holds when the screen is left and opened again;
 * [i] says whether entry is locked, and turns unlocked once COOL_DOWN_MINUTES have passed.
 */
class AntiBruteForceManager private constructor() {
    @JvmField
    val clock = Clock()

    @JvmField
    val i = StateFlowHolder<CoolDownState>(CoolDownState.Unlocked)

    @JvmField
    val storage = Storage()

    /**
     * Main.immediate makes the unlock timer run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var unlockJob: Job? = null

    inner class Storage {
        var attemptsLeft = MAX_ATTEMPTS

        /** When the last attempt locked entry (ms), 0 when not locked. */
        var lockTime = 0L
            set(value) {
                field = value
                updateLock()
            }
    }

    class Clock {
        fun now(): Long = System.currentTimeMillis()
    }

    private fun updateLock() {
        // Only one timer runs at a time: a new lock time replaces any pending unlock.
        unlockJob?.cancel()
        val lockTime = storage.lockTime
        // For example, locked at t and now t+2 min: t + 300000 - (t + 120000) = 180000 ms left.
        val left = lockTime + COOL_DOWN_MINUTES * 60_000L - clock.now()
        // A lock time more than five minutes old unlocks at once.
        if (lockTime == 0L || left <= 0) {
            i.value = CoolDownState.Unlocked
            return
        }
        i.value = LockedCoolDownState(COOL_DOWN_MINUTES)
        unlockJob = scope.launch {
            delay(left)
            // Clearing the lock time runs updateLock again, which then reports Unlocked.
            storage.lockTime = 0L
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 3
        const val COOL_DOWN_MINUTES = 5

        @JvmField
        val j: Lazy<AntiBruteForceManager> = lazy { AntiBruteForceManager() }
    }
}
