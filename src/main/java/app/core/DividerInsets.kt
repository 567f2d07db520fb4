package app.core

/**
 * The line a list divider draws in the gap below each item: its thickness and how far it stays
 * away from the start and end edges, in pixels.
 */
data class DividerInsets(
    val height: Int,
    val start: Int = 0,
    val end: Int = 0,
)
