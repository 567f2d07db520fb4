package app.core;

/**
 * Takes the one result of a pending call: setResult completes it, and accept hands a value on
 * the same way.
 */
public interface ResultSink {
    void setResult(Object result);

    /**
     * Same as setResult; implementations only need to provide setResult.
     */
    default void accept(Object value) {
        setResult(value);
    }
}
