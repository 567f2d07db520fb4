package app.core;

/**
 * What a key puts in front of its outputs, in the keyset format's order (the ordinals pick the
 * prefix bytes): TINK is 0x01 plus the key id, LEGACY and CRUNCHY 0x00 plus the key id, RAW
 * nothing.
 */
public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
