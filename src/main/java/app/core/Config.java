package app.core;

/**
 * The settings a Controller runs with; implemented by the configuration in use.
 */
public interface Config {
}
