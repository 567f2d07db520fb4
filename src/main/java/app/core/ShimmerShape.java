package app.core;

/**
 * The outline a shimmer placeholder keeps: its background's.
 */
public enum ShimmerShape {
    /**
     * The only value, so every placeholder keeps its background's outline.
     */
    DEFAULT
}
