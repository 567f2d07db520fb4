package app.core;

/**
 * The hash functions a keyed primitive (HMAC, HKDF, signatures) can be set up with.
 */
public enum HashType {
    /**
     * Declaration order fixes ordinal(): SHA256 is 3, not 2.
     */
    UNKNOWN_HASH,
    SHA1,
    SHA384,
    SHA256,
    SHA512,
    SHA224
}
