package app.core;

/**
 * This interface declares no members and is used only as a type tag.
 */
public interface MarkerInterface {
}
