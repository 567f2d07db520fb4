package app.core;

/**
 * The buffer a TaskTracker starts with. Nothing in the tree reads it yet, so it has no members.
 */
public final class TrackerBuffer {
}
