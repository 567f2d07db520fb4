package app.core

/**
 * How a shown popup leaves the screen when another destination opens (VpnNavigationListener).
 */
enum class DismissMode {
    Default,
    Instant,
}
