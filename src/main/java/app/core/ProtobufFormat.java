package app.core;

/**
 * How a protobuf field encodes its integers: plain varints, zigzag varints for values that are
 * often negative, or fixed-width words.
 */
public enum ProtobufFormat {
    DEFAULT,
    /**
     * Zigzag keeps small negatives short: -1 encodes as 1, and 1 encodes as 2.
     */
    SIGNED,
    FIXED
}
