package app.core;

/**
 * Companion of VpnNotificationFactory.
 */
public final class VpnNotificationFactoryCompanion { }
