package app.core;

/**
 * How a definition hands out instances: Singleton builds one on the first lookup and keeps it,
 * Factory builds a new one on every lookup, Scoped keeps one per scope (the container has only
 * its root scope, so Scoped behaves like Singleton there).
 */
public enum Kind {
    Singleton,
    Factory,
    /**
     * With only a root scope, one instance lives as long as the container.
     */
    Scoped
}
