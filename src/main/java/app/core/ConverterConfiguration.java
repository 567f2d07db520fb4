package app.core;

/**
 * A generated JSON converter set; ComponentDelegate kind 7 loads the classes by name and keeps
 * only those that are one.
 */
public interface ConverterConfiguration {
}
