package app.core;

/**
 * Makes ValueState instances.
 */
public final class ValueStates {
    private ValueStates() {
    }

    public static ValueState of(Object initial) {
        return new ValueState(initial);
    }
}
