package app.core;

/**
 * A subscription value of the analytics properties: no billing on the device (2), or a trial running now (5).
 * The number picks the property (key) and its value.
 */
public final class StatusValue implements Statistic {
    public final int kind;
    public final String key;
    public final String value;

    public StatusValue(int kind) {
        this.kind = kind;
        // Only kinds 2 and 5 exist; another kind fails at construction. Both keys are also
        // StateValue's, which gives their none values.
        switch (kind) {
            case 2:
                this.key = "subscriptionStatus";
                this.value = "noBilling";
                break;
            case 5:
                this.key = "trialStatus";
                this.value = "current";
                break;
            default:
                throw new IllegalArgumentException("No StatusValue of kind " + kind);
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
