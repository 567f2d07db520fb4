package app.core;

/**
 * The app stores a market link may open in; UrlOpener keeps one lazily.
 */
public interface MarketPackageProvider {
}
