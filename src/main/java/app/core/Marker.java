package app.core;

/**
 * Marker interface with no members. Declares no members, so implementing it adds no methods,
 * and having no fields or methods, its instances carry no state.
 */
public interface Marker {
}
