/*
 * Carries why an install-referrer lookup failed, as a value compared by its message alone.
 */
package app.core;

/**
 * Install referrer lookup result: the lookup failed; message says why.
 */
public final class ReferrerFailure {
    public final String message;

    public ReferrerFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another ReferrerFailure with an equal message; a null message makes this
        // and hashCode throw.
        return other instanceof ReferrerFailure && message.equals(((ReferrerFailure) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "ReferrerFailure(message=" + message + ")";
    }
}
