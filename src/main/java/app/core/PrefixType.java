package app.core;

/**
 * Tink's OutputPrefixType: what a ciphertext or tag made with a key starts with. The declaration
 * order is the proto numbering, which parsers switch on by ordinal.
 */
public enum PrefixType {
    /**
     * Keep this order. The ordinal is the proto number, so inserting a constant shifts every later
     * code.
     */
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    /** The proto number, as error messages print it. */
    public int code() {
        return ordinal();
    }
}
