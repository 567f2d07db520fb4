package app.core;

/**
 * The launch type of a main activity created again from saved state (e.g. after rotation or
 * process death).
 */
public final class RecreatedEventBuilder implements AnalyticsValue {
    public final int kind;

    public RecreatedEventBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public String name() {
        // The name is the same for every kind; kind does not change it.
        return "recreated";
    }
}
