package app.core;

/**
 * Built anew by KoinDefinitionFactory kind 13.
 */
public final class ProvidedManager {
}
