package app.core;

/**
 * The "none" value of the analytics subscription properties: no subscription (3) or no trial (6).
 * The number picks the property (key) and its value.
 */
public final class StateValue implements Statistic {
    public final int kind;
    public final String key;
    public final String value;

    public StateValue(int kind) {
        this.kind = kind;
        // Only kinds 3 and 6 exist; any other kind fails at construction, so a wrong number shows
        // at once rather than as a missing property.
        switch (kind) {
            case 3:
                this.key = "subscriptionStatus";
                this.value = "none";
                break;
            case 6:
                this.key = "trialStatus";
                this.value = "none";
                break;
            default:
                throw new IllegalArgumentException("No StateValue of kind " + kind);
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
