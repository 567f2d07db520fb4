package app.core;

/**
 * What TwilightManager remembers of the last sunrise and sunset it worked out.
 */
public final class TwilightCache {
}
