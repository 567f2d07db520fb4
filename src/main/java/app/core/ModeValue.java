package app.core;

/**
 * A subscription value of the analytics properties: a paid subscription (2), a trial (3), or a trial already used up (5).
 * The number picks the property (key) and its value.
 */
public final class ModeValue implements Statistic {
    public final int kind;
    public final String key;
    public final String value;

    public ModeValue(int kind) {
        this.kind = kind;
        // Only kinds 2, 3 and 5 exist; any other number throws here, at construction rather than
        // on read.
        switch (kind) {
            case 2:
                this.key = "subscriptionStatus";
                this.value = "subscribed";
                break;
            case 3:
                this.key = "subscriptionStatus";
                this.value = "trial";
                break;
            case 5:
                this.key = "trialStatus";
                this.value = "completed";
                break;
            default:
                throw new IllegalArgumentException("No ModeValue of kind " + kind);
        }
    }

    // As a Statistic, so the user-properties list can pick one of several value kinds in one
    // expression and hand it to TextStatistic.
    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Always one of the three fixed strings set in the constructor.
     */
    @Override
    public Object getValue() {
        return this.value;
    }
}
