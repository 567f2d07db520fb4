package app.core;

/**
 * Tells apart two definitions of the same type. Qualifiers are equal when their values are.
 */
public interface Qualifier {
    /**
     * Qualifiers are compared by this value, so it must not change while the qualifier is in use.
     */
    String getValue();
}
