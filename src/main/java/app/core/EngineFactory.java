package app.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Makes a JCA engine (Mac or KeyAgreement) for an algorithm; a null provider means the default lookup.
 */
public interface EngineFactory {
    /**
     * The caller casts the result to Mac or KeyAgreement by what it asked for; an unknown
     * algorithm throws NoSuchAlgorithmException.
     */
    Object createMacOrAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
