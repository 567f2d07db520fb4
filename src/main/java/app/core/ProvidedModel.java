package app.core;

/**
 * Built anew by KoinDefinitionFactory kind 12.
 */
public final class ProvidedModel {
}
