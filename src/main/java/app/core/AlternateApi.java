package app.core;

/**
 * The Retrofit service KoinDefinitionFactory kind 8 builds from the premium host's registry; no screen calls an endpoint of it, so it declares none.
 */
public interface AlternateApi {
}
