package app.core;

/**
 * The attribution data of one holder; each holder gets its own.
 */
public final class AttributionStore {
}
