package app.core;

import java.util.Objects;

/**
 * An entry point that carries its own string (a deep link, a local offer notification, a push or
 * a tile id), with kind naming which of them.
 */
public final class ValueEntryPoint implements EntryPoint {
    // Same joining marker PremiumEntryPoint uses between key and value.
    private static final String SEPARATOR = "::";

    public final String value;
    public final int kind;

    public ValueEntryPoint(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public String getTypeName() {
        switch (this.kind) {
            case 15:
                return "deepLink";
            case 16:
                return "localOfferNotification";
            case 17:
                return "push";
            case 18:
                return "tile";
            default:
                throw new IllegalStateException("ValueEntryPoint kind " + this.kind + " has no analytics value");
        }
    }

    /**
     * The type name, joined with the carried string when there is one, so pushes or tiles with
     * different ids report apart.
     */
    @Override
    public String getValue() {
        String name = getTypeName();
        return this.value == null || this.value.isEmpty() ? name : name + SEPARATOR + this.value;
    }

    @Override
    public String getAnalyticsName() {
        return getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueEntryPoint)) {
            return false;
        }
        ValueEntryPoint entryPoint = (ValueEntryPoint) other;
        return this.kind == entryPoint.kind && Objects.equals(this.value, entryPoint.value);
    }

    @Override
    public int hashCode() {
        return this.kind * 31 + Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ValueEntryPoint(" + getTypeName() + ", value=" + this.value + ")";
    }
}
