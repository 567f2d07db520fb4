/*
 * Passes host and input straight to BaseOperation, adding no behavior.
 */
package app.core;

public final class ProxyOperation extends BaseOperation {
    public ProxyOperation(OperationHost host, OperationInput input) {
        super(host, input);
    }
}
