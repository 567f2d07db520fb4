package app.core;

/**
 * Something known by a name.
 */
public interface Identified {
    String getName();
}
