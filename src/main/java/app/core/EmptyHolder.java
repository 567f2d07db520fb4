package app.core;

/**
 * Holds no state or behavior.
 */
public final class EmptyHolder implements ConnectionRepository
{
    // No domain bypasses the tunnel in this repository.
    @Override
    public java.util.List<String> getIgnoredDomains() {
        return java.util.Collections.emptyList();
    }
}
