package app.core

/**
 * A VPN screen part whose panel is made later; axisPanel stays null until then, and
 * PollUntilReady waits for it.
 */
interface VpnLifecycle {
    /**
     * Null until the panel exists; code that needs it must wait, not assume it is set.
     */
    val axisPanel: Any?
}
