package app.core;

import java.security.GeneralSecurityException;

/**
 * Turns a serialized key (its type URL, value and output prefix in a RequestEnvelope) into the
 * key object. The code implements and calls it under two method names; an implementation
 * overrides one, and each default forwards to the other.
 */
public interface KeyParser {
    /**
     * An implementation must override at least one of these two methods; otherwise each default
     * calls the other without end.
     */
    default CoroutineFactory parseKey(RequestEnvelope request) throws GeneralSecurityException {
        return parseKeyProto(request);
    }

    default CoroutineFactory parseKeyProto(RequestEnvelope request) throws GeneralSecurityException {
        return parseKey(request);
    }
}
