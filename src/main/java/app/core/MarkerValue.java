package app.core;

/**
 * A notifications-state value of the analytics properties: all channels on (23) or only some (24).
 * The number picks the property (key) and its value.
 */
public final class MarkerValue implements Statistic {
    public final int kind;
    public final String key;
    public final String value;

    public MarkerValue(int kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                // Both kinds share this key, so they are alternative values of one property.
                this.key = "notificationsState";
                this.value = "enabled";
                break;
            case 24:
                this.key = "notificationsState";
                this.value = "partially_enabled";
                break;
            // Any kind but 23 or 24 throws, so no instance has a null key or value.
            default:
                throw new IllegalArgumentException("No MarkerValue of kind " + kind);
        }
    }

    // As a Statistic, so the user-properties list can pick one of several value kinds in one
    // expression and hand it to TextStatistic.
    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
