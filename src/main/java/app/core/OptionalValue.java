package app.core;

/**
 * A value that may be absent (value null), like java.util.Optional.
 */
public final class OptionalValue {
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    /**
     * A stored null reads as absent, so no present value is ever null.
     */
    public boolean isPresent() {
        return value != null;
    }
}
