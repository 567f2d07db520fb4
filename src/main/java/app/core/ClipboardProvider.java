package app.core;

/**
 * Built anew for every Marker6 lookup.
 */
public final class ClipboardProvider implements Marker6 {
}
