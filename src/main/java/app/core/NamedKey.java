package app.core;

/**
 * An analytics value named by its key, usable as an entry point.
 */
public interface NamedKey extends EntryPoint {
}
