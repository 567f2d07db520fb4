package app.core;

import java.security.GeneralSecurityException;

/**
 * A key parser as the serialization registry keeps it: the object identifier (the key type's
 * type URL) it answers for and the parser that turns a KeySerialization into a key.
 */
public final class KeyParserEntry {
    /** Reads one serialized key. */
    public interface Parser {
        Object parseKey(KeySerialization serialization) throws GeneralSecurityException;
    }

    public final Object objectIdentifier;
    public final Object parser;

    public KeyParserEntry(Object objectIdentifier, Object parser) {
        this.objectIdentifier = objectIdentifier;
        this.parser = parser;
    }

    // An entry named by the key class it reads into, before a parser is attached to it.
    public KeyParserEntry(Class keyClass) {
        this(keyClass, null);
    }

    public Object parse(KeySerialization serialization) throws GeneralSecurityException {
        // An entry made from a key class alone has a null parser, so parse always throws for it.
        if (!(parser instanceof Parser)) {
            throw new GeneralSecurityException("The parser for " + serialization.typeUrl + " does not read key serializations");
        }
        return ((Parser) parser).parseKey(serialization);
    }
}
