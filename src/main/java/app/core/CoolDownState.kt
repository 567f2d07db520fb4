package app.core

/**
 * AntiBruteForceManager's lock state: whether code entry is locked after too many wrong codes.
 */
open class CoolDownState(@JvmField val isLocked: Boolean) {
    /**
     * One shared instance; every unlocked state is this object.
     */
    object Unlocked : CoolDownState(false)
}

/** Locked; [timeout] is the whole lock time in minutes, as the cool-down screen says it. */
class LockedCoolDownState(@JvmField val timeout: Int) : CoolDownState(true)
