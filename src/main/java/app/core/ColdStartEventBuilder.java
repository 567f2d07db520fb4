package app.core;

/**
 * The launch type of a main activity created fresh (no saved state): a cold start.
 */
public final class ColdStartEventBuilder implements AnalyticsValue {
    public final int kind;

    public ColdStartEventBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public String name() {
        // The same name for every kind; kind does not change it.
        return "coldStart";
    }
}
