package app.core;

/**
 * A screen state value that observers follow (see ObservableValue); ObservableState holds its
 * visibility in one.
 */
public class ValueState extends ObservableValue<Object> {
    public ValueState(Object initial) {
        super(initial);
    }
}
