package app.core;

/**
 * Content of a PremiumFeaturesBlockView. PremiumFeaturesBlockView.setData reads no field of it yet.
 */
public final class PremiumFeaturesData {
}
