package app.core;

/**
 * The VPN notifications' manager; the VPN module keeps one.
 */
public final class NotificationManager2 {
}
