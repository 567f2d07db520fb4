package app.core;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * The process-wide key serialization registry: key parsers by the serialization they read and the
 * type URL they answer for. Registration goes through a registry builder (StateFlowHolder2 with
 * four maps), which rejects a second, different parser for the same key.
 */
public final class PrimitiveRegistry {
    /**
     * One registry per process, created when the class loads.
     */
    public static final PrimitiveRegistry instance = new PrimitiveRegistry();

    private final StateFlowHolder2 registry = new StateFlowHolder2(11);

    private PrimitiveRegistry() {
    }

    /**
     * Locks on the registry instance, the same lock the lookups take.
     */
    public synchronized void registerKeyParser(KeyParserEntry entry) throws GeneralSecurityException {
        registry.registerKeyParser(entry);
    }

    public synchronized boolean hasParserForKey(KeySerialization serialization) {
        // The lookup key pairs the KeySerialization class with the serialization's
        // objectIdentifier; the type URL is not part of it.
        return ((HashMap) registry.secondary).containsKey(new ParserKey(KeySerialization.class, serialization.objectIdentifier));
    }

    /** The key the registered parser makes of the serialization; throws when none is registered. */
    public <T> T parseKey(KeySerialization serialization) throws GeneralSecurityException {
        KeyParserEntry entry;
        // Only the lookup holds the lock. Parsing runs outside it, so a slow parser does not hold
        // up registration or other lookups.
        synchronized (this) {
            entry = (KeyParserEntry) ((HashMap) registry.secondary).get(new ParserKey(KeySerialization.class, serialization.objectIdentifier));
        }
        if (entry == null) {
            throw new GeneralSecurityException("No key parser registered for " + serialization.typeUrl);
        }
        // The cast is unchecked. A T that does not match the parser's result fails only where the
        // caller uses the value.
        return (T) entry.parse(serialization);
    }
}
