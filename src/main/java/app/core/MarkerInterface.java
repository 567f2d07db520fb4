package app.core;

/**
 * Declares no members, so implementing it adds no obligations. This interface declares no members
 * and is used only as a type tag.
 */
public interface MarkerInterface {
}
