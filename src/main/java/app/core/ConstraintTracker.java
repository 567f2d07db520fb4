package app.core;

/**
 * Tracks one device state (for IS, the network state TrackedNetworkState) for the constraint controllers built on
 * it (lj).
 */
public abstract class ConstraintTracker {
}
