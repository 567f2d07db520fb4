package app.core

/**
 * Whether the sliding pane is open, closed or follows the layout's width.
 */
enum class PaneState {
    OPEN,
    CLOSED,
    /**
     * Open or closed as the layout's width decides, not fixed.
     */
    AUTO,
}
