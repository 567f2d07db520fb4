package app.core;

/**
 * The base module's singleton for the build's details.
 */
public final class BuildInfoProvider {
}
