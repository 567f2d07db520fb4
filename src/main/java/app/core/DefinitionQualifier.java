package app.core;

/**
 * A qualifier named by a string; two instances with the same name select the same definition.
 */
public final class DefinitionQualifier implements Qualifier {
    public final String value;

    public DefinitionQualifier(String value) {
        if (value == null) {
            // Null is refused here, so equals and hashCode can use value without a check.
            throw new NullPointerException("value");
        }
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Only the string counts; a qualifier of another class with the same string is not equal.
        return other instanceof DefinitionQualifier && this.value.equals(((DefinitionQualifier) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
