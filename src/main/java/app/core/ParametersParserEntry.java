package app.core;

import java.security.GeneralSecurityException;

/**
 * A parameters parser as the serialization registry keeps it: the object identifier (the key
 * type's type URL) it answers for and the parser that turns a ParametersSerialization into
 * parameters.
 */
public final class ParametersParserEntry {
    /** Reads one serialized parameters set. */
    public interface Parser {
        Object parseParameters(ParametersSerialization serialization) throws GeneralSecurityException;
    }

    /**
     * Matched against ParametersSerialization.objectIdentifier, the type URL's bytes.
     */
    public final Object objectIdentifier;
    public final Object parser;

    public ParametersParserEntry(Object objectIdentifier, Object parser) {
        this.objectIdentifier = objectIdentifier;
        this.parser = parser;
    }

    public Object parse(ParametersSerialization serialization) throws GeneralSecurityException {
        // The parser is held as Object; one that cannot read parameters fails as a security error,
        // not a ClassCastException.
        if (!(parser instanceof Parser)) {
            throw new GeneralSecurityException("The parser for " + serialization.typeUrl + " does not read parameters serializations");
        }
        return ((Parser) parser).parseParameters(serialization);
    }
}
