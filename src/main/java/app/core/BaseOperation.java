package app.core;

/**
 * An operation that a host runs on one input; ProxyOperation passes both on as it gets them.
 */
public class BaseOperation {
    public final OperationHost host;
    public final OperationInput input;

    /**
     * Both are stored as given; neither is checked for null.
     */
    public BaseOperation(OperationHost host, OperationInput input) {
        this.host = host;
        this.input = input;
    }
}
