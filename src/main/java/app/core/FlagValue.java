package app.core;

/**
 * A value of an analytics property shown by a flag-like state: the tablet form factor (6), notifications not allowed (24) or all notification channels off (23).
 * The number picks the property (key) and its value.
 */
public final class FlagValue implements Statistic {
    public final int kind;
    public final String key;
    public final String value;

    public FlagValue(int kind) {
        this.kind = kind;
        // Each kind fixes key and value together; 23 and 24 are two values of the one
        // notificationsState property.
        switch (kind) {
            case 6:
                this.key = "deviceFormFactor";
                this.value = "tablet";
                break;
            case 23:
                this.key = "notificationsState";
                this.value = "disabled";
                break;
            case 24:
                this.key = "notificationsState";
                this.value = "not_allowed";
                break;
            default:
                // Any other number fails here, so no FlagValue exists without a key and a value.
                throw new IllegalArgumentException("No FlagValue of kind " + kind);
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
