package app.core;

/**
 * The market package provider UrlOpener's lazy value makes (BackoffPolicy kind 3).
 */
public final class MarketPackageList implements MarketPackageProvider {
}
