package app.core;

/**
 * Marks a collection written in Kotlin's form that Java sees as a plain java.util one.
 */
public interface CollectionMarker {
}
