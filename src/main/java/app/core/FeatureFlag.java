package app.core;

/**
 * A diagnostic the crash reporter can send about itself (AppConfigHolder.enabledFeatures).
 */
public enum FeatureFlag {
    /**
     * The only diagnostic listed; any other one needs its own constant here.
     */
    INTERNAL_ERRORS
}
