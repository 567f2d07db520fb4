package app.core;

/**
 * A configuration value, kept paired with its entity in a ConfigPair.
 */
public interface ConfigValue {
}
