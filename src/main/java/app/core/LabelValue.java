package app.core;

/**
 * A value of an analytics property: the phone form factor (5), or notifications lacking the runtime permission (23).
 * The number picks the property (key) and its value.
 */
public final class LabelValue implements Statistic {
    public final int kind;
    public final String key;
    public final String value;

    public LabelValue(int kind) {
        this.kind = kind;
        // key and value are final, so every kind must set both before the switch ends.
        switch (kind) {
            case 5:
                this.key = "deviceFormFactor";
                this.value = "phone";
                break;
            case 23:
                this.key = "notificationsState";
                this.value = "no_permission";
                break;
            default:
                // Only kinds 5 and 23 exist; any other kind fails at construction.
                throw new IllegalArgumentException("No LabelValue of kind " + kind);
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
