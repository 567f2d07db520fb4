package app.core;

/**
 * Tracks one device state (for IS, the network state LS) for the constraint controllers built on
 * it (lj).
 */
public abstract class nj {
}
